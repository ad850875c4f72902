/*
 * Binds a text chat bubble. inflate() builds item_chat_msg_text and passes its root to bind().
 * bind() checks for the one child text view and returns an object whose fields point at the root
 * and that child. The root must be a LinearLayout, and because the cast comes before the lookup,
 * any other root type fails first with a ClassCastException.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for item_chat_msg_text.xml: a chat text bubble; its row is aligned left or right in
 * code.
 */
public final class ItemChatMsgTextBinding implements ViewBinding {
  /**
   * Also exposed as llText, since bind() passes the root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMsgText;

  private ItemChatMsgTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llText,
      @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from ViewBinding's View, so callers get the LinearLayout without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llText is the root itself, so it needs no lookup.
      LinearLayout llText = (LinearLayout) rootView;

      id = R.id.tv_msg_text;
      // This is the only lookup. If it returns null, id is R.id.tv_msg_text and the exception
      // message names that entry.
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      return new ItemChatMsgTextBinding((LinearLayout) rootView, llText, tvMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
