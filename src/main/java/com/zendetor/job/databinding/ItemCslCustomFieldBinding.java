/*
 * Binds the item_csl_custom_field layout: inflate inflates it and passes the root to bind. bind
 * looks up two ImageViews and a RecyclerView by id and throws a NullPointerException naming the
 * first one it cannot find. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemCslCustomFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine2Rl;

  @NonNull
  public final ImageView ivLineRl;

  @NonNull
  public final RecyclerView rlCustom;

  private ItemCslCustomFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine2Rl, @NonNull ImageView ivLineRl, @NonNull RecyclerView rlCustom) {
    this.rootView = rootView;
    this.ivLine2Rl = ivLine2Rl;
    this.ivLineRl = ivLineRl;
    this.rlCustom = rlCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCslCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCslCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_csl_custom_field, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCslCustomFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order iv_line2_rl, iv_line_rl, rl_custom; if the first two are present
    // and rl_custom is absent, the error names rl_custom.
    missingId: {
      id = R.id.iv_line2_rl;
      ImageView ivLine2Rl = rootView.findViewById(id);
      if (ivLine2Rl == null) {
        break missingId;
      }

      id = R.id.iv_line_rl;
      ImageView ivLineRl = rootView.findViewById(id);
      if (ivLineRl == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RecyclerView rlCustom = rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
      return new ItemCslCustomFieldBinding((ConstraintLayout) rootView, ivLine2Rl, ivLineRl,
          rlCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
