/*
 * Gives typed access to the nine required views of activity_kefu: five ImageViews and four
 * TextViews, with no nested bindings. Both inflate overloads end in bind(), which looks each id up
 * under the given root and either returns a fully populated binding or throws naming the first
 * missing id, so every public field is non-null for the object's lifetime.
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
 * Binding for R.layout.activity_kefu, the customer service page: avatar, description, phone line
 * and QR code.
 */
public final class ActivityKefuBinding implements ViewBinding {
  /**
   * Returned by getRoot(), the only way callers reach the root view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never replaced, so a reference
   * read once stays valid.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind(); the ImageView and TextView slots are
   * interchangeable by type, so a reordering would compile and silently swap views.
   */
  private ActivityKefuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivLine2, @NonNull ImageView ivPhone,
      @NonNull ImageView ivQrCode, @NonNull TextView tvDesc, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLine2 = ivLine2;
    this.ivPhone = ivPhone;
    this.ivQrCode = ivQrCode;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // A view of the wrong class under this id fails at the assignment with ClassCastException,
      // not with the missing-view exception below.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a LinearLayout.
      return new ActivityKefuBinding((LinearLayout) rootView, ivAvatar, ivBack, ivLine2, ivPhone,
          ivQrCode, tvDesc, tvPhone, tvPhoneTitle, tvTitle);
    }
    // Example: if iv_phone and tv_title are both absent, id still holds R.id.iv_phone when the
    // break fires, so only iv_phone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
