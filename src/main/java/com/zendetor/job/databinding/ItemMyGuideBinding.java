/*
 * Binds one guide card to its image and two text views. inflate builds the card without attaching
 * it and hands it to bind. bind searches for iv_guiide_tips, tv_guide and tv_guide_tips in order,
 * keeping the current id so the first miss can be reported by resource name after leaving the
 * labelled block. A full set goes to the private constructor, together with the root cast to
 * ConstraintLayout.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_my_guide.xml: one guide card on the "my" page.
 */
public final class ItemMyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through the id iv_guiide_tips exactly as spelled. Renaming that layout id also requires
   * changing the R.id reference in bind.
   */
  @NonNull
  public final ImageView ivGuiideTips;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideTips;

  private ItemMyGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuiideTips,
      @NonNull TextView tvGuide, @NonNull TextView tvGuideTips) {
    this.rootView = rootView;
    this.ivGuiideTips = ivGuiideTips;
    this.tvGuide = tvGuide;
    this.tvGuideTips = tvGuideTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_guiide_tips;
      ImageView ivGuiideTips = rootView.findViewById(id);
      if (ivGuiideTips == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // tv_guide_tips is a separate id from tv_guide. Matching is by exact id, so both views must
      // exist.
      id = R.id.tv_guide_tips;
      TextView tvGuideTips = rootView.findViewById(id);
      if (tvGuideTips == null) {
        break missingId;
      }

      return new ItemMyGuideBinding((ConstraintLayout) rootView, ivGuiideTips, tvGuide,
          tvGuideTips);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
