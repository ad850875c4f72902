/*
 * Binds one settings row to its icon, name and value views. inflate builds the row unattached and
 * passes it to bind. bind takes the root ConstraintLayout itself as cslMenu, then searches for
 * iv_setting, tv_setting_name and tv_setting_value. It leaves the labelled block on the first
 * miss, so the throw after the block names that id. With all three found, the constructor stores
 * the root twice, as rootView and as cslMenu, plus the three views.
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
 * View binding for item_my_setting.xml: one settings row (icon, name, value). The root row is
 * cslMenu.
 */
public final class ItemMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Required just like the name and icon views. A row layout without a value view cannot be bound,
   * even if callers would leave the value empty.
   */
  @NonNull
  public final TextView tvSettingValue;

  private ItemMySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull ImageView ivSetting,
      @NonNull TextView tvSettingName, @NonNull TextView tvSettingValue) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.ivSetting = ivSetting;
    this.tvSettingName = tvSettingName;
    this.tvSettingValue = tvSettingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The root cast at the top of this block happens before the lookups. A root of another type
    // therefore throws ClassCastException ahead of any missing-id check.
    missingId: {
      // cslMenu is the root itself, so it needs no lookup.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = rootView.findViewById(id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      TextView tvSettingValue = rootView.findViewById(id);
      if (tvSettingValue == null) {
        break missingId;
      }

      return new ItemMySettingBinding((ConstraintLayout) rootView, cslMenu, ivSetting,
          tvSettingName, tvSettingValue);
    }
    // Example: if only tv_setting_value is missing, both earlier lookups pass and id equals
    // R.id.tv_setting_value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
