/*
 * Binds the item_chat_msg_revoke layout, a FrameLayout root with a single text view, and provides
 * inflate overloads that pass the new tree to bind, which checks for that one view before building
 * the binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemChatMsgRevokeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTvRevoke;

  private ItemChatMsgRevokeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTvRevoke) {
    this.rootView = rootView;
    this.itemTvRevoke = itemTvRevoke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but attachment is done by addView and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgRevokeBinding bind(@NonNull View rootView) {
    // With only one child, no labelled block is needed: the ID is used directly in both the lookup
    // and the error message, which ends in id/item_tv_revoke when the view is absent.
    TextView itemTvRevoke = rootView.findViewById(R.id.item_tv_revoke);
    if (itemTvRevoke == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_tv_revoke);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChatMsgRevokeBinding((FrameLayout) rootView, itemTvRevoke);
  }
}
