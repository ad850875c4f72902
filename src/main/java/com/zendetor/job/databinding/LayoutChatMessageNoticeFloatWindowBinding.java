/*
 * Binds layout_chat_message_notice_float_window, a LinearLayout root with a RoundCornerImageView,
 * two ImageViews and two TextViews, to typed fields. bind is the single construction path: it
 * takes clFloatWindow from the root, then resolves img_head, iv_dialing, iv_hangup, tv_message and
 * tv_name in that order. The first absent view stops the search and is named in a
 * NullPointerException. Otherwise one holder is returned whose clFloatWindow and root fields refer
 * to the same LinearLayout.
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
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common.RoundCornerImageView;

public final class LayoutChatMessageNoticeFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clFloatWindow;

  /**
   * Typed as RoundCornerImageView, so the view under img_head must be that class or a subclass; an
   * ordinary ImageView would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private LayoutChatMessageNoticeFloatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clFloatWindow, @NonNull RoundCornerImageView imgHead,
      @NonNull ImageView ivDialing, @NonNull ImageView ivHangup, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clFloatWindow = clFloatWindow;
    this.imgHead = imgHead;
    this.ivDialing = ivDialing;
    this.ivHangup = ivHangup;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static LayoutChatMessageNoticeFloatWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageNoticeFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_message_notice_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageNoticeFloatWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast first, before any id is set. If the root is not a LinearLayout, the
      // ClassCastException is thrown before id is ever read.
      LinearLayout clFloatWindow = (LinearLayout) rootView;

      id = R.id.img_head;
      RoundCornerImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_dialing;
      ImageView ivDialing = rootView.findViewById(id);
      if (ivDialing == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments are positional; the root is passed both as rootView and as clFloatWindow.
      return new LayoutChatMessageNoticeFloatWindowBinding((LinearLayout) rootView, clFloatWindow,
          imgHead, ivDialing, ivHangup, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
