/*
 * Binds one colour swatch layout to typed fields: the swatch image and the image for its selected
 * mark. The inflate overloads inflate the layout and pass its root to bind. bind looks up both
 * images by id in order and throws at the first one that is absent, naming its id. A binding is
 * built only when both exist.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_resume_label_color.xml: one colour swatch with its selected mark.
 */
public final class ItemResumeLabelColorBinding implements ViewBinding {
  /**
   * Root of the swatch, cast from the view that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResumeLabelColor;

  @NonNull
  public final ImageView ivResumeLabelColorSelect;

  /**
   * Only bind calls this, after both images have been found, so neither field is ever null.
   */
  private ItemResumeLabelColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResumeLabelColor, @NonNull ImageView ivResumeLabelColorSelect) {
    this.rootView = rootView;
    this.ivResumeLabelColor = ivResumeLabelColor;
    this.ivResumeLabelColorSelect = ivResumeLabelColorSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeLabelColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeLabelColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_label_color, parent, false);
    // Runs only for attachToParent true. The root is added after inflation so that bind receives
    // the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeLabelColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The two lookups run in order. If both views are missing, only iv_resume_label_color is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_resume_label_color;
      ImageView ivResumeLabelColor = rootView.findViewById(id);
      if (ivResumeLabelColor == null) {
        break missingId;
      }

      id = R.id.iv_resume_label_color_select;
      ImageView ivResumeLabelColorSelect = rootView.findViewById(id);
      if (ivResumeLabelColorSelect == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after both lookups, so a root of another type throws
      // ClassCastException at this point.
      return new ItemResumeLabelColorBinding((ConstraintLayout) rootView, ivResumeLabelColor,
          ivResumeLabelColorSelect);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
