/*
 * Binds one chat conversation row to its avatar image and four text views. inflate makes the row
 * unattached, adds it to the parent only on request, and passes it to bind. bind looks up five
 * views in a fixed order: iv_conv_icon, tv_conv_last_text, tv_conv_last_time, tv_conv_nickname and
 * tv_conv_unread_count. The first one not found breaks out of the labelled block, leaving its id
 * for the exception message. When all five are found, they go to the private constructor together
 * with the root cast to ConstraintLayout.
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
 * View binding for item_msg_conv.xml: one chat conversation row (avatar, name, last message, time,
 * unread count).
 */
public final class ItemMsgConvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConvIcon;

  @NonNull
  public final TextView tvConvLastText;

  @NonNull
  public final TextView tvConvLastTime;

  @NonNull
  public final TextView tvConvNickname;

  /**
   * Required like every other field. bind throws if the layout lacks tv_conv_unread_count, so a
   * variant of the row without this view cannot be bound through this class.
   */
  @NonNull
  public final TextView tvConvUnreadCount;

  private ItemMsgConvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConvIcon,
      @NonNull TextView tvConvLastText, @NonNull TextView tvConvLastTime,
      @NonNull TextView tvConvNickname, @NonNull TextView tvConvUnreadCount) {
    this.rootView = rootView;
    this.ivConvIcon = ivConvIcon;
    this.tvConvLastText = tvConvLastText;
    this.tvConvLastTime = tvConvLastTime;
    this.tvConvNickname = tvConvNickname;
    this.tvConvUnreadCount = tvConvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgConvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The image view is searched first. If it is missing, no text view is looked up and the
      // message names iv_conv_icon.
      id = R.id.iv_conv_icon;
      ImageView ivConvIcon = rootView.findViewById(id);
      if (ivConvIcon == null) {
        break missingId;
      }

      id = R.id.tv_conv_last_text;
      TextView tvConvLastText = rootView.findViewById(id);
      if (tvConvLastText == null) {
        break missingId;
      }

      id = R.id.tv_conv_last_time;
      TextView tvConvLastTime = rootView.findViewById(id);
      if (tvConvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_conv_nickname;
      TextView tvConvNickname = rootView.findViewById(id);
      if (tvConvNickname == null) {
        break missingId;
      }

      id = R.id.tv_conv_unread_count;
      TextView tvConvUnreadCount = rootView.findViewById(id);
      if (tvConvUnreadCount == null) {
        break missingId;
      }

      // All four text arguments have the type TextView, so swapping two would still compile but
      // wire the wrong views. The argument order must match the constructor's parameter list.
      return new ItemMsgConvBinding((ConstraintLayout) rootView, ivConvIcon, tvConvLastText,
          tvConvLastTime, tvConvNickname, tvConvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
