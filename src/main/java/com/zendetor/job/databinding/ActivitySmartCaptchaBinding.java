/*
 * Binds R.layout.activity_smart_captcha. inflate loads the layout without attaching, adds it to
 * parent only on request and passes the root to bind. bind resolves the ids btn_confirm,
 * et_verify, iv_verify, title and tv_tips in that order. The title is wrapped through
 * TitleBinding.bind, and the remaining views are stored as typed fields. The first missing id
 * aborts with a NullPointerException naming it; otherwise the root, cast to LinearLayout, becomes
 * what getRoot returns.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for activity_smart_captcha: the included title, a tip line, the picture-code input
 * with its picture, and the confirm button.
 */
public final class ActivitySmartCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivVerify;

  /**
   * Nested binding for the included title, built from the view found under R.id.title, which
   * ActivityWebViewBinding also looks up.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvTips;

  private ActivitySmartCaptchaBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etVerify, @NonNull ImageView ivVerify, @NonNull TitleBinding title,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etVerify = etVerify;
    this.ivVerify = ivVerify;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is left to addView below, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_smart_captcha, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCaptchaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is converted before tv_tips is looked up, so a failure inside TitleBinding.bind
      // is reported ahead of a missing tv_tips.
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs last; a root other than a LinearLayout throws ClassCastException even when
      // all five views exist.
      return new ActivitySmartCaptchaBinding((LinearLayout) rootView, btnConfirm, etVerify,
          ivVerify, binding_title, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
