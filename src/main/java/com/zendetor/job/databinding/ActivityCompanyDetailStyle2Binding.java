/*
 * Gives typed handles on the views of one company detail screen whose root is a LinearLayout, with
 * four included sub-layouts, a scroll view, a job list, tabs and a title. Both inflate overloads
 * end in bind, which checks each required id under the root in a fixed order. It wraps each
 * included sub-layout in its own binding class and hands everything to the private constructor.
 * All fields are final and set once, so the binding keeps the views that existed at bind time; a
 * child swapped in later is not seen through it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_company_detail_style_2, company page style 2: like style 1 with the
 * plain company header, the welfare tags living in the information block.
 */
public final class ActivityCompanyDetailStyle2Binding implements ViewBinding {
  /**
   * The view bind was given, returned unchanged by getRoot; its type matches the cast done in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included bottom layout rather than the raw view, so its children are
   * reached through that class.
   */
  @NonNull
  public final LayoutCompanyBottomBinding companyBottomLayout;

  @NonNull
  public final LayoutCompanyHeaderBinding companyHeaderLayout;

  @NonNull
  public final LayoutCompanyDetailInfoBinding companyInfoLayout;

  @NonNull
  public final LayoutMyCompanyBottomBinding myCompanyBottomLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCompanyJob;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleNoTopBinding title;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument exists
   * in the tree.
   */
  private ActivityCompanyDetailStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutCompanyBottomBinding companyBottomLayout,
      @NonNull LayoutCompanyHeaderBinding companyHeaderLayout,
      @NonNull LayoutCompanyDetailInfoBinding companyInfoLayout,
      @NonNull LayoutMyCompanyBottomBinding myCompanyBottomLayout, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvCompanyJob, @NonNull TabLayout tabLayout,
      @NonNull TitleNoTopBinding title) {
    this.rootView = rootView;
    this.companyBottomLayout = companyBottomLayout;
    this.companyHeaderLayout = companyHeaderLayout;
    this.companyInfoLayout = companyInfoLayout;
    this.myCompanyBottomLayout = myCompanyBottomLayout;
    this.nsv = nsv;
    this.rvCompanyJob = rvCompanyJob;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_company_detail_style_2, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException from addView.
    // Passing parent to inflate even when not attaching still gives the root layout parameters
    // fitted to that container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailStyle2Binding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Any break skips the return and lands on the exception code after the block, with id still
    // set to the id that failed. Example: if company_header_layout is absent,
    // company_bottom_layout is found and bound, id becomes R.id.company_header_layout, and the
    // message names it.
    missingId: {
      id = R.id.company_bottom_layout;
      View companyBottomLayout = rootView.findViewById(id);
      if (companyBottomLayout == null) {
        break missingId;
      }
      // The found view goes to the included layout's own bind; anything that call throws leaves
      // this method before later ids are checked.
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
      LayoutCompanyDetailInfoBinding binding_companyInfoLayout = LayoutCompanyDetailInfoBinding.bind(
          companyInfoLayout);

      id = R.id.my_company_bottom_layout;
      View myCompanyBottomLayout = rootView.findViewById(id);
      if (myCompanyBottomLayout == null) {
        break missingId;
      }
      LayoutMyCompanyBottomBinding binding_myCompanyBottomLayout = LayoutMyCompanyBottomBinding.bind(
          myCompanyBottomLayout);

      // findViewById is generic, so the declared widget type is taken on trust: a view of another
      // class under this id throws ClassCastException, not the missing-view message.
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

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // root of the wrong class, which would throw ClassCastException.
      return new ActivityCompanyDetailStyle2Binding((LinearLayout) rootView,
          binding_companyBottomLayout, binding_companyHeaderLayout, binding_companyInfoLayout,
          binding_myCompanyBottomLayout, nsv, rvCompanyJob, tabLayout, binding_title);
    }
    // getResourceName returns the full package:type/entry form, such as one ending in
    // id/tab_layout, so the message identifies the view without the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
