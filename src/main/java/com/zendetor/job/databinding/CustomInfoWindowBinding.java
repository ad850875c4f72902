/*
 * Binds the three views of the custom_info_window layout into final fields: the navigation icon
 * and the two text lines. A binding is created by inflate() followed by bind(), or by bind() alone
 * on an existing root. The lookups run in the order icon, address, name. The first absent view
 * aborts with an exception, so a constructed binding always holds all three.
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
 * Binding for R.layout.custom_info_window, the map marker info window: name, address and the
 * navigation icon.
 */
public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerNavi;

  @NonNull
  public final TextView tvMarkerAddress;

  @NonNull
  public final TextView tvMarkerName;

  /**
   * Private, so a binding can only be built by bind() after every lookup has succeeded.
   */
  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarkerNavi,
      @NonNull TextView tvMarkerAddress, @NonNull TextView tvMarkerName) {
    this.rootView = rootView;
    this.ivMarkerNavi = ivMarkerNavi;
    this.tvMarkerAddress = tvMarkerAddress;
    this.tvMarkerName = tvMarkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root stands alone and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    // Because inflation used attachToParent false, the root is added here instead; a null parent
    // at this point throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_marker_navi;
      ImageView ivMarkerNavi = rootView.findViewById(id);
      if (ivMarkerNavi == null) {
        break missingId;
      }

      id = R.id.tv_marker_address;
      TextView tvMarkerAddress = rootView.findViewById(id);
      if (tvMarkerAddress == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tv_marker_address and tv_marker_name reports only
      // tv_marker_address.
      id = R.id.tv_marker_name;
      TextView tvMarkerName = rootView.findViewById(id);
      if (tvMarkerName == null) {
        break missingId;
      }

      return new CustomInfoWindowBinding((LinearLayout) rootView, ivMarkerNavi, tvMarkerAddress,
          tvMarkerName);
    }
    // Runs only after a break; id still holds the identifier for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
