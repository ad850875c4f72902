/*
 * Binds the item_home_image layout, a FrameLayout root with a CardView and an ImageView found by
 * id. bind first takes the root itself as cslSpecial. It then looks up cv_special and iv_special,
 * throwing a NullPointerException that names the first one absent. inflate inflates the layout and
 * routes through bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemHomeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final FrameLayout cslSpecial;

  @NonNull
  public final CardView cvSpecial;

  @NonNull
  public final ImageView ivSpecial;

  private ItemHomeImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cslSpecial,
      @NonNull CardView cvSpecial, @NonNull ImageView ivSpecial) {
    this.rootView = rootView;
    this.cslSpecial = cslSpecial;
    this.cvSpecial = cvSpecial;
    this.ivSpecial = ivSpecial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_image, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before any id is checked.
    FrameLayout cslSpecial = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_special;
      CardView cvSpecial = rootView.findViewById(id);
      if (cvSpecial == null) {
        break missingId;
      }

      // Reached only if cv_special was found; if iv_special is then missing, the error names
      // iv_special.
      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      // rootView and cslSpecial refer to the same root view here.
      return new ItemHomeImageBinding((FrameLayout) rootView, cslSpecial, cvSpecial, ivSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
