/*
 * Holds typed references to the views of the item_complete_resume layout so callers can reach them
 * without doing their own lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and builds the binding only when
 * every one is found. A missing child makes bind throw a NullPointerException naming its resource
 * id, and a root that is not a ConstraintLayout fails the cast. getRoot returns the view the
 * lookups searched from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.WddStepView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps the views that
 * were found when it was created.
 */
public final class ItemCompleteResumeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constMainView;

  @NonNull
  public final FrameLayout flMainView;

  @NonNull
  public final LinearLayout itemCompleteResumeLlMiddleContent;

  @NonNull
  public final LinearLayout itemCompleteResumeLlTopTitle;

  @NonNull
  public final ProgressBar itemCompleteResumeProgressbarScoreTotal;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemCompleteResumeRoot;

  @NonNull
  public final RecyclerView itemCompleteResumeRv;

  @NonNull
  public final TextView itemCompleteResumeTvCompleteBtn;

  @NonNull
  public final TextView itemCompleteResumeTvDes;

  @NonNull
  public final TextView itemCompleteResumeTvResumeScoreTotal;

  @NonNull
  public final LinearLayout llCollapseResumeScore;

  @NonNull
  public final LinearLayout llCollapsedResume;

  /**
   * bind assigns whatever view sits at step_view to this type, so a view of another class there
   * fails with a ClassCastException.
   */
  @NonNull
  public final WddStepView stepView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCompleteResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMainView, @NonNull FrameLayout flMainView,
      @NonNull LinearLayout itemCompleteResumeLlMiddleContent,
      @NonNull LinearLayout itemCompleteResumeLlTopTitle,
      @NonNull ProgressBar itemCompleteResumeProgressbarScoreTotal,
      @NonNull ConstraintLayout itemCompleteResumeRoot, @NonNull RecyclerView itemCompleteResumeRv,
      @NonNull TextView itemCompleteResumeTvCompleteBtn, @NonNull TextView itemCompleteResumeTvDes,
      @NonNull TextView itemCompleteResumeTvResumeScoreTotal,
      @NonNull LinearLayout llCollapseResumeScore, @NonNull LinearLayout llCollapsedResume,
      @NonNull WddStepView stepView) {
    this.rootView = rootView;
    this.constMainView = constMainView;
    this.flMainView = flMainView;
    this.itemCompleteResumeLlMiddleContent = itemCompleteResumeLlMiddleContent;
    this.itemCompleteResumeLlTopTitle = itemCompleteResumeLlTopTitle;
    this.itemCompleteResumeProgressbarScoreTotal = itemCompleteResumeProgressbarScoreTotal;
    this.itemCompleteResumeRoot = itemCompleteResumeRoot;
    this.itemCompleteResumeRv = itemCompleteResumeRv;
    this.itemCompleteResumeTvCompleteBtn = itemCompleteResumeTvCompleteBtn;
    this.itemCompleteResumeTvDes = itemCompleteResumeTvDes;
    this.itemCompleteResumeTvResumeScoreTotal = itemCompleteResumeTvResumeScoreTotal;
    this.llCollapseResumeScore = llCollapseResumeScore;
    this.llCollapsedResume = llCollapsedResume;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params and returns
    // the layout's root rather than the parent; any attaching is done by hand next.
    View root = inflater.inflate(R.layout.item_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, for example one inflated elsewhere; the order of
   * the checks decides which id is reported when several are missing.
   */
  @NonNull
  public static ItemCompleteResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if const_main_view is found but fl_main_view is not, id still holds
    // R.id.fl_main_view at the break, so the message names that resource.
    missingId: {
      id = R.id.const_main_view;
      ConstraintLayout constMainView = rootView.findViewById(id);
      if (constMainView == null) {
        break missingId;
      }

      id = R.id.fl_main_view;
      FrameLayout flMainView = rootView.findViewById(id);
      if (flMainView == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_ll_middle_content;
      LinearLayout itemCompleteResumeLlMiddleContent = rootView.findViewById(id);
      if (itemCompleteResumeLlMiddleContent == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_ll_top_title;
      LinearLayout itemCompleteResumeLlTopTitle = rootView.findViewById(id);
      if (itemCompleteResumeLlTopTitle == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_progressbar_score_total;
      ProgressBar itemCompleteResumeProgressbarScoreTotal = rootView.findViewById(id);
      if (itemCompleteResumeProgressbarScoreTotal == null) {
        break missingId;
      }

      // No lookup here, so id is not updated and this step can never be the one reported as
      // missing.
      ConstraintLayout itemCompleteResumeRoot = (ConstraintLayout) rootView;

      id = R.id.item_complete_resume_rv;
      RecyclerView itemCompleteResumeRv = rootView.findViewById(id);
      if (itemCompleteResumeRv == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_tv_complete_btn;
      TextView itemCompleteResumeTvCompleteBtn = rootView.findViewById(id);
      if (itemCompleteResumeTvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_tv_des;
      TextView itemCompleteResumeTvDes = rootView.findViewById(id);
      if (itemCompleteResumeTvDes == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_tv_resume_score_total;
      TextView itemCompleteResumeTvResumeScoreTotal = rootView.findViewById(id);
      if (itemCompleteResumeTvResumeScoreTotal == null) {
        break missingId;
      }

      id = R.id.ll_collapse_resume_score;
      LinearLayout llCollapseResumeScore = rootView.findViewById(id);
      if (llCollapseResumeScore == null) {
        break missingId;
      }

      id = R.id.ll_collapsed_resume;
      LinearLayout llCollapsedResume = rootView.findViewById(id);
      if (llCollapsedResume == null) {
        break missingId;
      }

      id = R.id.step_view;
      WddStepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and itemCompleteResumeRoot receive the
      // same root instance.
      return new ItemCompleteResumeBinding((ConstraintLayout) rootView, constMainView, flMainView,
          itemCompleteResumeLlMiddleContent, itemCompleteResumeLlTopTitle,
          itemCompleteResumeProgressbarScoreTotal, itemCompleteResumeRoot, itemCompleteResumeRv,
          itemCompleteResumeTvCompleteBtn, itemCompleteResumeTvDes,
          itemCompleteResumeTvResumeScoreTotal, llCollapseResumeScore, llCollapsedResume, stepView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
