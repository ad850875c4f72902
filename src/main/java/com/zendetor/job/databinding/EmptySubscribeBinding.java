/*
 * Turns the empty_subscribe layout into a binding that holds its root and one button,
 * bt_empty_subscribe. inflate() builds the root, optionally adds it to a parent, then calls
 * bind(). bind() finds the button or throws an exception naming its id, so only a binding with a
 * non-null button is ever returned. The binding holds references only and sets no listeners.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for empty_subscribe.xml: the empty view of the subscription list, with a button to
 * add one.
 */
public final class EmptySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every returned binding, so callers can attach a listener without a null check.
   */
  @NonNull
  public final Button btEmptySubscribe;

  private EmptySubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btEmptySubscribe) {
    this.rootView = rootView;
    this.btEmptySubscribe = btEmptySubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_subscribe, parent, false);
    // Adding after inflation needs a non-null parent, and the root stays added even if bind()
    // later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_empty_subscribe;
      Button btEmptySubscribe = rootView.findViewById(id);
      if (btEmptySubscribe == null) {
        break missingId;
      }

      // The cast assumes the empty_subscribe root is a LinearLayout.
      return new EmptySubscribeBinding((LinearLayout) rootView, btEmptySubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
