/*
 * Holds references into the item_resume_score_single layout: a LinearLayout root with a status
 * ImageView and two TextViews. The inflate overloads build the tree and delegate to bind. bind
 * looks the three children up by id in the order status, content, score, and calls the private
 * constructor only when all are present. A missing child ends bind with a NullPointerException
 * naming that child, so callers never receive a binding with null fields.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemResumeScoreSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemResumeScoreSingleIvStatus;

  @NonNull
  public final TextView itemResumeScoreSingleTvContent;

  @NonNull
  public final TextView itemResumeScoreSingleTvScore;

  private ItemResumeScoreSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemResumeScoreSingleIvStatus,
      @NonNull TextView itemResumeScoreSingleTvContent,
      @NonNull TextView itemResumeScoreSingleTvScore) {
    this.rootView = rootView;
    this.itemResumeScoreSingleIvStatus = itemResumeScoreSingleIvStatus;
    this.itemResumeScoreSingleTvContent = itemResumeScoreSingleTvContent;
    this.itemResumeScoreSingleTvScore = itemResumeScoreSingleTvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeScoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeScoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for it; attaching is left to
    // the explicit addView so the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_resume_score_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeScoreSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_resume_score_single_iv_status;
      ImageView itemResumeScoreSingleIvStatus = rootView.findViewById(id);
      if (itemResumeScoreSingleIvStatus == null) {
        break missingId;
      }

      id = R.id.item_resume_score_single_tv_content;
      TextView itemResumeScoreSingleTvContent = rootView.findViewById(id);
      if (itemResumeScoreSingleTvContent == null) {
        break missingId;
      }

      id = R.id.item_resume_score_single_tv_score;
      TextView itemResumeScoreSingleTvScore = rootView.findViewById(id);
      if (itemResumeScoreSingleTvScore == null) {
        break missingId;
      }

      // The root is only cast, not searched for. A root of another type throws ClassCastException
      // here, after all three lookups have succeeded.
      return new ItemResumeScoreSingleBinding((LinearLayout) rootView, itemResumeScoreSingleIvStatus,
          itemResumeScoreSingleTvContent, itemResumeScoreSingleTvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
