/*
 * Binds the chat title bar: a LinearLayout root with two icons, a title text and an included text
 * label that gets its own LayoutTitleTextBinding. bind resolves the views in order and hands the
 * included label to that binding, while inflate only creates the tree and forwards its root. The
 * nested binding is created once and stored, and its root is the same view found under tv_text.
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
 * Binding for R.layout.title_chat, the chat screen title bar: back icon, title, an included text
 * label shown for service chats, and a right-hand menu icon.
 */
public final class TitleChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight1;

  /**
   * A nested binding rather than a view; use tvText.getRoot() to reach the TextView.
   */
  @NonNull
  public final LayoutTitleTextBinding tvText;

  @NonNull
  public final TextView tvTitle;

  private TitleChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight1, @NonNull LayoutTitleTextBinding tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.title_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleChatBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // Typed as View because the included root's type is checked by LayoutTitleTextBinding.bind.
      // That method casts it to TextView and throws a ClassCastException if it is not one.
      View tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }
      // Runs before tv_title is looked up, so a wrong type here is reported before a missing
      // tv_title would be.
      LayoutTitleTextBinding binding_tvText = LayoutTitleTextBinding.bind(tvText);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleChatBinding((LinearLayout) rootView, ivLeft, ivRight1, binding_tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
