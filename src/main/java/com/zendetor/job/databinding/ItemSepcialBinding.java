/*
 * Binds the special item layout, a card and an image under a ConstraintLayout root. bind takes the
 * root itself as cslSpecial, then requires cv_special and iv_special in that order and throws with
 * the name of the first one missing. The inflate overloads inflate the layout and delegate to
 * bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemSepcialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSpecial;

  /**
   * Found by id anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final CardView cvSpecial;

  @NonNull
  public final ImageView ivSpecial;

  private ItemSepcialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSpecial, @NonNull CardView cvSpecial,
      @NonNull ImageView ivSpecial) {
    this.rootView = rootView;
    this.cslSpecial = cslSpecial;
    this.cvSpecial = cvSpecial;
    this.ivSpecial = ivSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSepcialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSepcialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sepcial, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSepcialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is made for cslSpecial, so it can never be the view reported as missing.
      ConstraintLayout cslSpecial = (ConstraintLayout) rootView;

      id = R.id.cv_special;
      CardView cvSpecial = rootView.findViewById(id);
      if (cvSpecial == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice and fills both rootView and cslSpecial.
      return new ItemSepcialBinding((ConstraintLayout) rootView, cslSpecial, cvSpecial, ivSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
