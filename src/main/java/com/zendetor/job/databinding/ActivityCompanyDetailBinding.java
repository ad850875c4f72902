/*
 * Binds the company page, whose FrameLayout root holds three style includes together with a set of
 * views looked up directly from the root. bind() runs twelve lookups from the root in a fixed
 * order and builds nested bindings for the four bar and section includes, the three styles and the
 * title as soon as each is found. ActivityCompanyDetailStyle1Binding looks up the same ids for the
 * bars, header, info, nsv, rv_company_job, tab_layout and title. As a result, a root lookup here
 * can meet more than one view with a given id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_detail. The page picks one of three styles (style1, style2,
 * style3) and shows it; the top-level title, nsv, header, tabs, info, job list and bottom bars are
 * the single-style page of the older screen copy and stay hidden. They come first in the layout so
 * that their id lookups find them before the copies inside the styles.
 */
public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout root that ActivityCompanyDetailStyle1Binding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCompanyBottomBinding companyBottomLayout;

  /**
   * Bound with LayoutCompanyHeaderBinding, while style 1 binds the same id with
   * LayoutCompanyDetailHeaderBinding, so the view found here must have the children
   * LayoutCompanyHeaderBinding expects.
   */
  @NonNull
  public final LayoutCompanyHeaderBinding companyHeaderLayout;

  /**
   * Likewise bound with LayoutCompanyBodyInfoBinding, whereas style 1 uses
   * LayoutCompanyDetailInfoBinding for company_info_layout.
   */
  @NonNull
  public final LayoutCompanyBodyInfoBinding companyInfoLayout;

  @NonNull
  public final LayoutMyCompanyBottomBinding myCompanyBottomLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCompanyJob;

  /**
   * Each style field is a full binding of its own layout; its inner views are separate from the
   * top-level fields only when the ids resolve to different views.
   */
  @NonNull
  public final ActivityCompanyDetailStyle1Binding style1;

  @NonNull
  public final ActivityCompanyDetailStyle2Binding style2;

  @NonNull
  public final ActivityCompanyDetailStyle3Binding style3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleNoTopBinding title;

  private ActivityCompanyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCompanyBottomBinding companyBottomLayout,
      @NonNull LayoutCompanyHeaderBinding companyHeaderLayout,
      @NonNull LayoutCompanyBodyInfoBinding companyInfoLayout,
      @NonNull LayoutMyCompanyBottomBinding myCompanyBottomLayout, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvCompanyJob, @NonNull ActivityCompanyDetailStyle1Binding style1,
      @NonNull ActivityCompanyDetailStyle2Binding style2,
      @NonNull ActivityCompanyDetailStyle3Binding style3, @NonNull TabLayout tabLayout,
      @NonNull TitleNoTopBinding title) {
    this.rootView = rootView;
    this.companyBottomLayout = companyBottomLayout;
    this.companyHeaderLayout = companyHeaderLayout;
    this.companyInfoLayout = companyInfoLayout;
    this.myCompanyBottomLayout = myCompanyBottomLayout;
    this.nsv = nsv;
    this.rvCompanyJob = rvCompanyJob;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // findViewById checks the root, then its children in order, recursing depth-first, and
      // returns the first match. Each top-level lookup below therefore lands on the earliest view
      // with that id, which may lie inside a style include.
      id = R.id.company_bottom_layout;
      View companyBottomLayout = rootView.findViewById(id);
      if (companyBottomLayout == null) {
        break missingId;
      }
      LayoutCompanyBottomBinding binding_companyBottomLayout = LayoutCompanyBottomBinding.bind(
          companyBottomLayout);

      id = R.id.company_header_layout;
      View companyHeaderLayout = rootView.findViewById(id);
      if (companyHeaderLayout == null) {
        break missingId;
      }
      LayoutCompanyHeaderBinding binding_companyHeaderLayout = LayoutCompanyHeaderBinding.bind(
          companyHeaderLayout);

      id = R.id.company_info_layout;
      View companyInfoLayout = rootView.findViewById(id);
      if (companyInfoLayout == null) {
        break missingId;
      }
      LayoutCompanyBodyInfoBinding binding_companyInfoLayout = LayoutCompanyBodyInfoBinding.bind(
          companyInfoLayout);

      id = R.id.my_company_bottom_layout;
      View myCompanyBottomLayout = rootView.findViewById(id);
      if (myCompanyBottomLayout == null) {
        break missingId;
      }
      LayoutMyCompanyBottomBinding binding_myCompanyBottomLayout = LayoutMyCompanyBottomBinding.bind(
          myCompanyBottomLayout);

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

      // Each style is bound as soon as it is found; if ActivityCompanyDetailStyle1Binding.bind
      // throws for a missing inner view, style2, style3, tab_layout and title are never looked up.
      id = R.id.style1;
      View style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }
      ActivityCompanyDetailStyle1Binding binding_style1 = ActivityCompanyDetailStyle1Binding.bind(
          style1);

      id = R.id.style2;
      View style2 = rootView.findViewById(id);
      if (style2 == null) {
        break missingId;
      }
      ActivityCompanyDetailStyle2Binding binding_style2 = ActivityCompanyDetailStyle2Binding.bind(
          style2);

      id = R.id.style3;
      View style3 = rootView.findViewById(id);
      if (style3 == null) {
        break missingId;
      }
      ActivityCompanyDetailStyle3Binding binding_style3 = ActivityCompanyDetailStyle3Binding.bind(
          style3);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all twelve ids resolved and all
      // eight nested bindings were built.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      // The cast ties this binding to a FrameLayout root; a LinearLayout root would fail here.
      return new ActivityCompanyDetailBinding((FrameLayout) rootView, binding_companyBottomLayout,
          binding_companyHeaderLayout, binding_companyInfoLayout, binding_myCompanyBottomLayout,
          nsv, rvCompanyJob, binding_style1, binding_style2, binding_style3, tabLayout,
          binding_title);
    }
    // For example, a missing tab_layout leaves id at R.id.tab_layout, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
