/*
 * Binds a picture-captcha row, exposing its input field and the image beside it. inflate builds
 * the row and passes the root to bind. bind requires both ids and throws a NullPointerException
 * naming the first missing one. Loading the image and reading the typed code are left to the code
 * that holds this binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_pic_verify, a picture-captcha input next to the captcha image.
 */
public final class LayoutPicVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivVerify;

  private LayoutPicVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etVerify,
      @NonNull ImageView ivVerify) {
    this.rootView = rootView;
    this.etVerify = etVerify;
    this.ivVerify = ivVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static LayoutPicVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_pic_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicVerifyBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // et_verify is checked before iv_verify, so a layout missing both reports et_verify.
    missingId: {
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

      // Both views were found; the given root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutPicVerifyBinding((LinearLayout) rootView, etVerify, ivVerify);
    }
    // Maps the id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
