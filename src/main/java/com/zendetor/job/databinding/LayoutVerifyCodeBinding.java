/*
 * Binds the verification-code layout, whose ConstraintLayout root contains a code field, an image,
 * a LinearLayout and a send text. Both inflate overloads end in bind, which treats the root as
 * cslVerifyCode and then looks up four children by id. The fields are final, so a binding keeps
 * pointing at the same views for as long as the tree exists.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_verify_code, an input for a text or SMS code with its send link.
 * llImgCode (hidden until a picture captcha is needed) holds the captcha image ivCodeValue.
 */
public final class LayoutVerifyCodeBinding implements ViewBinding {
  /**
   * Holds the same object as cslVerifyCode.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslVerifyCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCodeValue;

  @NonNull
  public final LinearLayout llImgCode;

  @NonNull
  public final TextView tvSend;

  private LayoutVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslVerifyCode, @NonNull EditText etCode,
      @NonNull ImageView ivCodeValue, @NonNull LinearLayout llImgCode, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cslVerifyCode = cslVerifyCode;
    this.etCode = etCode;
    this.ivCodeValue = ivCodeValue;
    this.llImgCode = llImgCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id lookup is tried.
      ConstraintLayout cslVerifyCode = (ConstraintLayout) rootView;

      // From here, lookups run et_code, iv_code_value, ll_img_code, tv_send. If iv_code_value and
      // tv_send are both missing, the message names iv_code_value.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code_value;
      ImageView ivCodeValue = rootView.findViewById(id);
      if (ivCodeValue == null) {
        break missingId;
      }

      id = R.id.ll_img_code;
      LinearLayout llImgCode = rootView.findViewById(id);
      if (llImgCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutVerifyCodeBinding((ConstraintLayout) rootView, cslVerifyCode, etCode,
          ivCodeValue, llImgCode, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
