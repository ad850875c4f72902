/*
 * Turns the job detail layout into a binding with eleven fields beside the root: five plain views
 * and six nested bindings, three of them for the alternative detail styles. inflate passes the new
 * root to bind, which looks up ids alphabetically from activity_job_container to title_job_detail.
 * Each included layout is wrapped as soon as it is found. All three style bindings are always
 * created, whichever one is later shown, so every style's layout must be present or bind fails.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_job_detail: title bar, the scrolling body with the three job detail
 * styles (one shown), the related-jobs list and the footer ad, a loading cover, and the bottom
 * action bar. rl sits in a LinearLayout (its margins are set as LinearLayout params).
 */
public final class ActivityJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityJobContainer;

  @NonNull
  public final LayoutJobDetailBottomCustomBinding bottomJobDetail;

  @NonNull
  public final FooterJobDetailBinding footerJobDetail;

  @NonNull
  public final LinearLayout llActivityJobDetailLoading;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rl;

  /**
   * style1, style2 and style3 are distinct binding types, one per style layout, so each exposes
   * only its own style's views.
   */
  @NonNull
  public final ActivityJobDetailStyle1Binding style1;

  @NonNull
  public final ActivityJobDetailStyle2Binding style2;

  @NonNull
  public final ActivityJobDetailStyle3Binding style3;

  @NonNull
  public final TitleNoTopBinding titleJobDetail;

  private ActivityJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityJobContainer,
      @NonNull LayoutJobDetailBottomCustomBinding bottomJobDetail,
      @NonNull FooterJobDetailBinding footerJobDetail,
      @NonNull LinearLayout llActivityJobDetailLoading, @NonNull LinearLayout llBody,
      @NonNull NestedScrollView nsContent, @NonNull RecyclerView rl,
      @NonNull ActivityJobDetailStyle1Binding style1,
      @NonNull ActivityJobDetailStyle2Binding style2,
      @NonNull ActivityJobDetailStyle3Binding style3, @NonNull TitleNoTopBinding titleJobDetail) {
    this.rootView = rootView;
    this.activityJobContainer = activityJobContainer;
    this.bottomJobDetail = bottomJobDetail;
    this.footerJobDetail = footerJobDetail;
    this.llActivityJobDetailLoading = llActivityJobDetailLoading;
    this.llBody = llBody;
    this.nsContent = nsContent;
    this.rl = rl;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.titleJobDetail = titleJobDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.activity_job_container;
      FrameLayout activityJobContainer = rootView.findViewById(id);
      if (activityJobContainer == null) {
        break missingId;
      }

      id = R.id.bottom_job_detail;
      View bottomJobDetail = rootView.findViewById(id);
      if (bottomJobDetail == null) {
        break missingId;
      }
      // The included bottom bar is bound through LayoutJobDetailBottomCustomBinding. An exception
      // from that call stops bind before footer_job_detail is looked up.
      LayoutJobDetailBottomCustomBinding binding_bottomJobDetail = LayoutJobDetailBottomCustomBinding.bind(
          bottomJobDetail);

      id = R.id.footer_job_detail;
      View footerJobDetail = rootView.findViewById(id);
      if (footerJobDetail == null) {
        break missingId;
      }
      FooterJobDetailBinding binding_footerJobDetail = FooterJobDetailBinding.bind(footerJobDetail);

      id = R.id.ll_activity_job_detail_loading;
      LinearLayout llActivityJobDetailLoading = rootView.findViewById(id);
      if (llActivityJobDetailLoading == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = rootView.findViewById(id);
      if (nsContent == null) {
        break missingId;
      }

      // findViewById searches depth-first from the root. If an included style layout also used the
      // id rl, whichever match came first in the tree would be returned here.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.style1;
      View style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }
      ActivityJobDetailStyle1Binding binding_style1 = ActivityJobDetailStyle1Binding.bind(style1);

      id = R.id.style2;
      View style2 = rootView.findViewById(id);
      if (style2 == null) {
        break missingId;
      }
      ActivityJobDetailStyle2Binding binding_style2 = ActivityJobDetailStyle2Binding.bind(style2);

      // Example: a layout with style1 and style2 but no style3 fails here after building two style
      // bindings. The message names style3, and title_job_detail is never checked.
      id = R.id.style3;
      View style3 = rootView.findViewById(id);
      if (style3 == null) {
        break missingId;
      }
      ActivityJobDetailStyle3Binding binding_style3 = ActivityJobDetailStyle3Binding.bind(style3);

      id = R.id.title_job_detail;
      View titleJobDetail = rootView.findViewById(id);
      if (titleJobDetail == null) {
        break missingId;
      }
      TitleNoTopBinding binding_titleJobDetail = TitleNoTopBinding.bind(titleJobDetail);

      // Argument order follows the constructor's parameter list. Several parameters share a type,
      // such as llActivityJobDetailLoading and llBody, so swapping them would still compile; the
      // order must be kept by hand.
      return new ActivityJobDetailBinding((LinearLayout) rootView, activityJobContainer,
          binding_bottomJobDetail, binding_footerJobDetail, llActivityJobDetailLoading, llBody,
          nsContent, rl, binding_style1, binding_style2, binding_style3, binding_titleJobDetail);
    }
    // Reached only by a break. getResourceName needs id to be a defined resource, which holds
    // because id is always one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
