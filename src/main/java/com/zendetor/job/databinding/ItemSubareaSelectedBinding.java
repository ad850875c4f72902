/*
 * Binds one chosen item shown with a delete mark: the delete image, the name text, and the root,
 * which is also exposed as subareaSelected. inflate builds the item, optionally attaches it, and
 * calls bind. bind finds iv_delete, casts the root, then finds tv_name. It throws a
 * NullPointerException that names the first missing id.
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
 * View binding for item_subarea_selected.xml: one chosen item with its delete mark.
 */
public final class ItemSubareaSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The same object as rootView, so callers can use either name for the item's root.
   */
  @NonNull
  public final ConstraintLayout subareaSelected;

  @NonNull
  public final TextView tvName;

  private ItemSubareaSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout subareaSelected,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.subareaSelected = subareaSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubareaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubareaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subarea_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubareaSelectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // iv_delete is checked first, so with both children missing, the message names iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // subareaSelected is the root itself, so it needs no lookup.
      ConstraintLayout subareaSelected = (ConstraintLayout) rootView;

      // Because the root cast sits between the two lookups, a root of the wrong type fails with a
      // ClassCastException only when iv_delete exists. If iv_delete is missing, the missing-id
      // exception comes first.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSubareaSelectedBinding((ConstraintLayout) rootView, ivDelete, subareaSelected,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
