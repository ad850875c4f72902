/*
 * Binds a password row so callers can reach its input field and the icon beside it. inflate builds
 * the row and passes the root to bind. bind requires both ids and throws a NullPointerException
 * naming the first one missing. Behaviour such as switching text visibility is left to whatever
 * code holds the returned fields.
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
 * Binding for R.layout.layout_password, a password input with the show/hide icon.
 */
public final class LayoutPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivPsw;

  private LayoutPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPsw,
      @NonNull ImageView ivPsw) {
    this.rootView = rootView;
    this.etPsw = etPsw;
    this.ivPsw = ivPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row without a parent, so it is not attached and its root layout_ attributes are not
   * applied from a parent.
   */
  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // et_psw is looked up before iv_psw, so if both are missing the exception names et_psw.
    missingId: {
      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_psw;
      ImageView ivPsw = rootView.findViewById(id);
      if (ivPsw == null) {
        break missingId;
      }

      // All lookups passed; the given root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutPasswordBinding((LinearLayout) rootView, etPsw, ivPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
