/*
 * Binds the layout_resume_delivery_tag layout, a LinearLayout holding an ImageView and a TextView.
 * bind looks up iv_video and tv_video and throws with the missing one's resource name.
 * llVideoStatus is never looked up: it is the root itself cast to LinearLayout, so it and
 * getRoot() return the same object.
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

public final class LayoutResumeDeliveryTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView; hiding it hides the whole tag, ivVideo and tvVideo included.
   */
  @NonNull
  public final LinearLayout llVideoStatus;

  @NonNull
  public final TextView tvVideo;

  private LayoutResumeDeliveryTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llVideoStatus, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llVideoStatus = llVideoStatus;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeDeliveryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeDeliveryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent then needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_resume_delivery_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeDeliveryTagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here, before tv_video is checked.
      LinearLayout llVideoStatus = (LinearLayout) rootView;

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llVideoStatus.
      return new LayoutResumeDeliveryTagBinding((LinearLayout) rootView, ivVideo, llVideoStatus,
          tvVideo);
    }
    // At this point id can only be iv_video or tv_video, the two ids this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
