/*
 * Gives typed, null-checked handles to the four views of the custom_job_window layout: two images,
 * a LinearLayout and a text view. Both inflate overloads end in bind, which looks each view up
 * under the root and builds the instance only when none is missing.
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

public final class CustomJobWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerIcon;

  @NonNull
  public final ImageView ivTriangleDown;

  /**
   * Looked up by id under the root. It is held apart from rootView, which stays private and is
   * reached only through getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMarkerName;

  private CustomJobWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarkerIcon, @NonNull ImageView ivTriangleDown,
      @NonNull LinearLayout llContent, @NonNull TextView tvMarkerName) {
    this.rootView = rootView;
    this.ivMarkerIcon = ivMarkerIcon;
    this.ivTriangleDown = ivTriangleDown;
    this.llContent = llContent;
    this.tvMarkerName = tvMarkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomJobWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJobWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_job_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJobWindowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_marker_icon;
      ImageView ivMarkerIcon = rootView.findViewById(id);
      if (ivMarkerIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle_down;
      ImageView ivTriangleDown = rootView.findViewById(id);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findViewById is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment. It fails there rather than at the null check.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_marker_name;
      TextView tvMarkerName = rootView.findViewById(id);
      if (tvMarkerName == null) {
        break missingId;
      }

      return new CustomJobWindowBinding((LinearLayout) rootView, ivMarkerIcon, ivTriangleDown,
          llContent, tvMarkerName);
    }
    // The message names the first id in check order that was not found; for example,
    // iv_marker_icon if every view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
