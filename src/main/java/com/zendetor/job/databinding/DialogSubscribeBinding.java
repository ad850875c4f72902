/*
 * Holds typed references to the views of the dialog_subscribe layout: a FrameLayout root with one
 * image, one LinearLayout, five text views and a plain View. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up every child by ID and only then calls the private
 * constructor, so a constructed instance never holds a null field. Callers that already have an
 * inflated tree can call bind directly.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class DialogSubscribeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows the View that
   * the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSubscribePic;

  @NonNull
  public final LinearLayout llRequestPermission;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvSubscribeTitle;

  @NonNull
  public final View viewLine;

  private DialogSubscribeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSubscribePic,
      @NonNull LinearLayout llRequestPermission, @NonNull TextView tvDes,
      @NonNull TextView tvKnow, @NonNull TextView tvPermissionContent,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvSubscribeTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSubscribePic = ivSubscribePic;
    this.llRequestPermission = llRequestPermission;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // is used only to resolve the root's layout params and attaching happens on the next lines.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first absent view in this order. For example, with tv_des missing the message
    // ends in id/tv_des and the later views are never looked up.
    missingId: {
      id = R.id.iv_subscribe_pic;
      ImageView ivSubscribePic = rootView.findViewById(id);
      if (ivSubscribePic == null) {
        break missingId;
      }

      id = R.id.ll_request_permission;
      LinearLayout llRequestPermission = rootView.findViewById(id);
      if (llRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = rootView.findViewById(id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_title;
      TextView tvSubscribeTitle = rootView.findViewById(id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new DialogSubscribeBinding((FrameLayout) rootView, ivSubscribePic, llRequestPermission,
          tvDes, tvKnow, tvPermissionContent, tvPermissionTitle, tvSubscribeTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
