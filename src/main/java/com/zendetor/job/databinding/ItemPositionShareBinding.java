/*
 * Wraps the item_position_share layout, a ConstraintLayout with an ImageView and a TextView, in a
 * holder with one final field per view. inflate creates the view tree and passes it to bind, and
 * bind can also be called alone on a view inflated elsewhere. Each field is resolved once, so
 * later reads need no further lookups.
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

public final class ItemPositionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPositionShare;

  @NonNull
  public final TextView tvPositionShare;

  private ItemPositionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPositionShare, @NonNull TextView tvPositionShare) {
    this.rootView = rootView;
    this.ivPositionShare = ivPositionShare;
    this.tvPositionShare = tvPositionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_position_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_position_share;
      ImageView ivPositionShare = rootView.findViewById(id);
      if (ivPositionShare == null) {
        break missingId;
      }

      // Reached only after the image view was found. If this lookup fails, id now holds
      // R.id.tv_position_share, not R.id.iv_position_share.
      id = R.id.tv_position_share;
      TextView tvPositionShare = rootView.findViewById(id);
      if (tvPositionShare == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException.
      return new ItemPositionShareBinding((ConstraintLayout) rootView, ivPositionShare,
          tvPositionShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
