/*
 * Binds a notice-bar layout, holding its button and message text alongside the root. inflate
 * creates the tree and defers to bind, which resolves the button first and the message second. The
 * first one missing stops the search and is named in the thrown exception; the constructor runs
 * only when both exist.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_chat_buy, the chat notice bar with a message and an action button
 * (pay, verify, complete resume).
 */
public final class LayoutChatBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView tvBuyContent;

  /**
   * Reachable only from bind, so both fields are always non-null views from the same tree as
   * rootView.
   */
  private LayoutChatBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView tvBuyContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvBuyContent = tvBuyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_chat_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBuyBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_content;
      TextView tvBuyContent = rootView.findViewById(id);
      // Reached only after btn_buy was found; if both were missing, the error names btn_buy, not
      // this one.
      if (tvBuyContent == null) {
        break missingId;
      }

      return new LayoutChatBuyBinding((LinearLayout) rootView, btnBuy, tvBuyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
