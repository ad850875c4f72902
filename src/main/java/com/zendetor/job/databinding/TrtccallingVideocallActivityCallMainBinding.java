/*
 * Wraps the video call screen's layout in typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up the five child views by id and stores them
 * with the root. bind casts the root to ConstraintLayout, so the layout's root must be one. Every
 * field is set once in the constructor and never changes. If a child view is missing, the lookup
 * stops at the first gap and reports that view by its resource name, instead of leaving a null
 * field behind.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zendetor.job.R;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common.RoundCornerImageView;

/**
 * View binding for trtccalling_videocall_activity_call_main.xml: the video call screen, with the
 * video view, the other participant's head image and name, a status line and the hang-up button.
 */
public final class TrtccallingVideocallActivityCallMainBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot, so callers can set it as the content view or
   * add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView flVideo;

  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances only come from bind, and only after every one of these views has been
   * found.
   */
  private TrtccallingVideocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView flVideo, @NonNull RoundCornerImageView imgHead,
      @NonNull ImageView ivHangup, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgHead = imgHead;
    this.ivHangup = ivHangup;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.trtccalling_videocall_activity_call_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtccallingVideocallActivityCallMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the error code below with id still naming that
    // view; the return inside is the only way out on success.
    missingId: {
      id = R.id.fl_video;
      TXCloudVideoView flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundCornerImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the root is not a
      // ConstraintLayout.
      return new TrtccallingVideocallActivityCallMainBinding((ConstraintLayout) rootView, flVideo,
          imgHead, ivHangup, tvName, tvStatus);
    }
    // getResourceName turns the id into its full package:type/entry name, so a missing tv_name
    // gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
