/*
 * Binds the filter-button row, where the clickable container is the layout root itself and only
 * the arrow icon and name text are looked up as children. inflate passes the inflated root to
 * bind, which returns the binding or throws with the name of the first absent child id.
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

/**
 * View binding for item_filter.xml: one filter button of a list: its name and a down arrow.
 */
public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so a listener or background set on it applies to the
   * whole row.
   */
  @NonNull
  public final LinearLayout cslFilter;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvName;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslFilter,
      @NonNull ImageView ivDown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cslFilter = cslFilter;
    this.ivDown = ivDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // cslFilter is the root itself, so it needs no lookup.
      LinearLayout cslFilter = (LinearLayout) rootView;

      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated iv_down id resolves to the first one found in the tree.
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFilterBinding((LinearLayout) rootView, cslFilter, ivDown, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
