/*
 * Binds the custom top of the one-key login page, exposing its password-login and SMS-login texts.
 * inflate builds the view tree and calls bind on the root. bind finds both texts by id and throws
 * a NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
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
 * View binding for layout_onekey_top.xml: the custom part of the one-key login page (switch to
 * password or SMS login).
 */
public final class LayoutOnekeyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPswLogin;

  @NonNull
  public final TextView tvSmsLogin;

  private LayoutOnekeyTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPswLogin,
      @NonNull TextView tvSmsLogin) {
    this.rootView = rootView;
    this.tvPswLogin = tvPswLogin;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and the view is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutOnekeyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnekeyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onekey_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnekeyTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup first stores its id, so the break below always leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.tv_psw_login;
      TextView tvPswLogin = rootView.findViewById(id);
      if (tvPswLogin == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; otherwise ClassCastException is
      // thrown, not the NullPointerException below.
      return new LayoutOnekeyTopBinding((LinearLayout) rootView, tvPswLogin, tvSmsLogin);
    }
    // Resolves the id to its resource name for the message, for example tv_sms_login when only the
    // SMS text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
