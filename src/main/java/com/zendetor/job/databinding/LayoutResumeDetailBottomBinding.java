/*
 * Exposes the resume detail bottom bar, that is the call block, chat button, label menu and phone
 * texts, as typed fields of one object. inflate builds the tree and passes the root to bind. bind
 * checks eight ids in a fixed order and throws on the first one not found. The call block is a
 * LinearLayout rather than a Button, so its click handling is set on a container.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_resume_detail_bottom, the bottom bar of the resume detail (csl): label menu,
 * the call block with its phone texts, and the chat button.
 */
public final class LayoutResumeDetailBottomBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container, not a Button; tvCall, tvPhoneHide and tvPhoneView are looked up separately even
   * if they sit inside it.
   */
  @NonNull
  public final LinearLayout btCall;

  @NonNull
  public final Button btChat;

  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final ImageView ivMenuLabel;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMenuLabel;

  @NonNull
  public final TextView tvPhoneHide;

  @NonNull
  public final TextView tvPhoneView;

  private LayoutResumeDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCall, @NonNull Button btChat, @NonNull LinearLayout csl,
      @NonNull ImageView ivMenuLabel, @NonNull TextView tvCall, @NonNull TextView tvMenuLabel,
      @NonNull TextView tvPhoneHide, @NonNull TextView tvPhoneView) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btChat = btChat;
    this.csl = csl;
    this.ivMenuLabel = ivMenuLabel;
    this.tvCall = tvCall;
    this.tvMenuLabel = tvMenuLabel;
    this.tvPhoneHide = tvPhoneHide;
    this.tvPhoneView = tvPhoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent without attaching leaves the root detached, and its layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static LayoutResumeDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_resume_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeDetailBottomBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // With several views missing, the first in the order bt_call, bt_chat, csl, iv_menu_label,
    // tv_call, tv_menu_label, tv_phone_hide, tv_phone_view is the one reported.
    missingId: {
      id = R.id.bt_call;
      LinearLayout btCall = rootView.findViewById(id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.bt_chat;
      Button btChat = rootView.findViewById(id);
      if (btChat == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so csl is found whether it is the root or a
      // descendant.
      id = R.id.csl;
      LinearLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.iv_menu_label;
      ImageView ivMenuLabel = rootView.findViewById(id);
      if (ivMenuLabel == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_menu_label;
      TextView tvMenuLabel = rootView.findViewById(id);
      if (tvMenuLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_hide;
      TextView tvPhoneHide = rootView.findViewById(id);
      if (tvPhoneHide == null) {
        break missingId;
      }

      id = R.id.tv_phone_view;
      TextView tvPhoneView = rootView.findViewById(id);
      if (tvPhoneView == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the root given to bind must be a LinearLayout,
      // or the cast throws.
      return new LayoutResumeDetailBottomBinding((LinearLayout) rootView, btCall, btChat, csl,
          ivMenuLabel, tvCall, tvMenuLabel, tvPhoneHide, tvPhoneView);
    }
    // Resolves the id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
