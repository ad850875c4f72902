/*
 * Binds header_bind_wechat: a LinearLayout root with an ImageView, a TextView, and an included
 * title block wrapped in TitleBinding. bind looks up iv_icon, title and tv_name in that order and
 * binds the title include on its own root. It returns the instance only when all three exist.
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
 * Binding for R.layout.header_bind_wechat, the header of the account-binding screen: title bar, the
 * WeChat avatar and nickname.
 */
public final class HeaderBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Nested binding; its inner lookups searched only the include's subtree.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvName;

  private HeaderBindWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TitleBinding title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.header_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBindWechatBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // A view missing inside the title layout throws from TitleBinding.bind, before tv_name is
      // checked here.
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout, and
      // only after all lookups pass.
      return new HeaderBindWechatBinding((LinearLayout) rootView, ivIcon, binding_title, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
