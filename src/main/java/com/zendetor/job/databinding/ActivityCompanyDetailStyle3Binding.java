/*
 * Gives typed access to a company detail screen whose root is a CoordinatorLayout. It covers a
 * bottom sheet with its handle, the header and info sub-layouts, a fragment container, a
 * status-bar spacer, a scroll view, the job list, a title and a job-count button. inflate and bind
 * share one path: inflate builds the tree and bind resolves ten required ids in a fixed order.
 * Included layouts are wrapped in their own binding classes before everything is passed to the
 * private constructor. A binding is only ever returned with every field non-null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_detail_style_3, company page style 3: the company
 * information scrolls under the title while the job list sits in a bottom sheet (bottomSheet, a
 * direct child of the CoordinatorLayout root carrying a BottomSheetBehavior).
 */
public final class ActivityCompanyDetailStyle3Binding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the LinearLayout type is fixed here; which behavior the sheet uses is set outside this
   * class.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Kept as a plain View since only its presence and position are needed from this class; no
   * widget methods are exposed for it.
   */
  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final LayoutCompanyHeaderBinding companyHeaderLayout;

  @NonNull
  public final LayoutCompanyDetailInfoBinding companyInfoLayout;

  /**
   * Bound as a FrameLayout so a fragment can be placed into it by id; this class never adds one
   * itself.
   */
  @NonNull
  public final FrameLayout groupChatFragment;

  @NonNull
  public final View navigationAndStatusBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCompanyJob;

  @NonNull
  public final TitleNoTopBinding title;

  @NonNull
  public final Button tvCompanyJobCount;

  /**
   * Parameter order must match the single call in bind; several parameters share a type, so a
   * swapped argument would still compile.
   */
  private ActivityCompanyDetailStyle3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull View bottomSheetHandle,
      @NonNull LayoutCompanyHeaderBinding companyHeaderLayout,
      @NonNull LayoutCompanyDetailInfoBinding companyInfoLayout,
      @NonNull FrameLayout groupChatFragment, @NonNull View navigationAndStatusBar,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvCompanyJob,
      @NonNull TitleNoTopBinding title, @NonNull Button tvCompanyJobCount) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetHandle = bottomSheetHandle;
    this.companyHeaderLayout = companyHeaderLayout;
    this.companyInfoLayout = companyInfoLayout;
    this.groupChatFragment = groupChatFragment;
    this.navigationAndStatusBar = navigationAndStatusBar;
    this.nsv = nsv;
    this.rvCompanyJob = rvCompanyJob;
    this.title = title;
    this.tvCompanyJobCount = tvCompanyJobCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the root without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_detail_style_3, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailStyle3Binding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Each failed lookup breaks out with id naming that view, and the method then always throws
    // instead of returning a partial binding. Example: with bottom_sheet present but
    // bottom_sheet_handle absent, id holds R.id.bottom_sheet_handle at the break.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = rootView.findViewById(id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.company_header_layout;
      View companyHeaderLayout = rootView.findViewById(id);
      if (companyHeaderLayout == null) {
        break missingId;
      }
      // Nested bind runs as soon as the view is found, so a failure inside the included layout
      // surfaces before group_chat_fragment or later ids are checked.
      LayoutCompanyHeaderBinding binding_companyHeaderLayout = LayoutCompanyHeaderBinding.bind(
          companyHeaderLayout);

      id = R.id.company_info_layout;
      View companyInfoLayout = rootView.findViewById(id);
      if (companyInfoLayout == null) {
        break missingId;
      }
      LayoutCompanyDetailInfoBinding binding_companyInfoLayout = LayoutCompanyDetailInfoBinding.bind(
          companyInfoLayout);

      id = R.id.group_chat_fragment;
      FrameLayout groupChatFragment = rootView.findViewById(id);
      if (groupChatFragment == null) {
        break missingId;
      }

      id = R.id.navigation_and_status_bar;
      View navigationAndStatusBar = rootView.findViewById(id);
      if (navigationAndStatusBar == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_company_job;
      RecyclerView rvCompanyJob = rootView.findViewById(id);
      if (rvCompanyJob == null) {
        break missingId;
      }

      // This id sits late in the order, so if title and an earlier view are both absent, only the
      // earlier one is named.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      id = R.id.tv_company_job_count;
      // A view under this id that is not a Button throws ClassCastException here rather than
      // reaching the missing-view message.
      Button tvCompanyJobCount = rootView.findViewById(id);
      if (tvCompanyJobCount == null) {
        break missingId;
      }

      // Cast to CoordinatorLayout only after all ten lookups pass; a different root class throws
      // ClassCastException.
      return new ActivityCompanyDetailStyle3Binding((CoordinatorLayout) rootView, bottomSheet,
          bottomSheetHandle, binding_companyHeaderLayout, binding_companyInfoLayout,
          groupChatFragment, navigationAndStatusBar, nsv, rvCompanyJob, binding_title,
          tvCompanyJobCount);
    }
    // The message carries the full resource name from getResourceName, ending in id/ and the entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
