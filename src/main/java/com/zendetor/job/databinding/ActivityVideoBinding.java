/*
 * Binds R.layout.activity_video, a FrameLayout root holding a close ImageView and a JzvdStd player
 * from the cn.jzvd library. inflate loads the layout detached, attaches it only on request and
 * passes it to bind. bind looks up iv_video_close and then jvd, throwing a NullPointerException
 * that names the first id it cannot find. Unlike most bindings in this package, getRoot returns a
 * FrameLayout.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_video, the video player page (also the body of the video popup):
 * the player and a close icon.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind casts its argument to FrameLayout, and getRoot's return type
   * narrows to match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final JzvdStd jvd;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoClose,
      @NonNull JzvdStd jvd) {
    this.rootView = rootView;
    this.ivVideoClose = ivVideoClose;
    this.jvd = jvd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_video_close;
      ImageView ivVideoClose = rootView.findViewById(id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.jvd;
      // Assigning to JzvdStd casts the lookup result, so a view with id jvd of another type throws
      // ClassCastException instead of reaching the null check.
      JzvdStd jvd = rootView.findViewById(id);
      if (jvd == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ActivityVideoBinding((FrameLayout) rootView, ivVideoClose, jvd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
