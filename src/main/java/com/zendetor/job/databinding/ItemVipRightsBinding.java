/*
 * Binds one VIP right row, holding its name text and its value text. inflate creates the row,
 * optionally adds it to the parent, and calls bind. bind requires both texts and looks up the name
 * before the value. It builds the binding only when both are found, and otherwise throws a
 * NullPointerException that names the first absent id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_vip_rights.xml: one VIP right (name and value).
 */
public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with tvVipRightValue. Both come from the same row, so one binding per row keeps a name
   * and its value together.
   */
  @NonNull
  public final TextView tvVipRightName;

  @NonNull
  public final TextView tvVipRightValue;

  private ItemVipRightsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVipRightName,
      @NonNull TextView tvVipRightValue) {
    this.rootView = rootView;
    this.tvVipRightName = tvVipRightName;
    this.tvVipRightValue = tvVipRightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_vip_right_name;
      TextView tvVipRightName = rootView.findViewById(id);
      if (tvVipRightName == null) {
        break missingId;
      }

      // Reached only after the name was found, so a missing value alone yields a message ending in
      // tv_vip_right_value.
      id = R.id.tv_vip_right_value;
      TextView tvVipRightValue = rootView.findViewById(id);
      if (tvVipRightValue == null) {
        break missingId;
      }

      return new ItemVipRightsBinding((ConstraintLayout) rootView, tvVipRightName, tvVipRightValue);
    }
    // id still holds the failed lookup's value, because each assignment comes before its
    // findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
