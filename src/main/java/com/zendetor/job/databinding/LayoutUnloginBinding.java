/*
 * Binds the logged-out prompt layout: a LinearLayout root holding a button, an image and a text
 * view. inflate builds the tree and passes its root to bind, which finds the three children by id
 * and exposes the root a second time as cslUnlogin. A missing child stops binding with a
 * NullPointerException naming that id.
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
 * View binding for layout_unlogin.xml: the logged-out prompt of a main tab: picture, message and
 * the login button.
 */
public final class LayoutUnloginBinding implements ViewBinding {
  /**
   * This is the same object as cslUnlogin, since bind stores the cast root in both places.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout cslUnlogin;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvLogin;

  private LayoutUnloginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull LinearLayout cslUnlogin, @NonNull ImageView ivLogin, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cslUnlogin = cslUnlogin;
    this.ivLogin = ivLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnloginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run bt_login, iv_login, tv_login. With iv_login absent, the button is found, id
    // becomes R.id.iv_login, and that name is thrown.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      // cslUnlogin is the root itself, so it needs no lookup.
      LinearLayout cslUnlogin = (LinearLayout) rootView;

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LayoutUnloginBinding((LinearLayout) rootView, btLogin, cslUnlogin, ivLogin,
          tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
