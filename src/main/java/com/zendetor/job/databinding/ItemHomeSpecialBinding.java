/*
 * Binds the item_home_special layout with the same fields and lookups as ItemHomeImageBinding.
 * bind casts the root to a FrameLayout as cslSpecial, then finds cv_special and iv_special. If
 * either is missing it throws a NullPointerException naming the first absent id. inflate inflates
 * the layout and passes its root to bind.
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

public final class ItemHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final FrameLayout cslSpecial;

  @NonNull
  public final CardView cvSpecial;

  @NonNull
  public final ImageView ivSpecial;

  private ItemHomeSpecialBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cslSpecial,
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
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_special, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type throws a ClassCastException ahead of any
    // missing-id check.
    FrameLayout cslSpecial = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_special;
      CardView cvSpecial = rootView.findViewById(id);
      if (cvSpecial == null) {
        break missingId;
      }

      // If cv_special was found and iv_special is missing, the break leaves id set to
      // R.id.iv_special.
      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      return new ItemHomeSpecialBinding((FrameLayout) rootView, cslSpecial, cvSpecial, ivSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
