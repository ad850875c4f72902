/*
 * Binds a single-row panel layout. inflate builds the view tree, bind finds the one row by id, and
 * the private constructor stores it with the root. A binding exists only when that row is present;
 * otherwise bind throws naming the missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_chat_add_personal, the chat "more" panel of a job seeker: the
 * send-resume entry.
 */
public final class LayoutChatAddPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendCv;

  private LayoutChatAddPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendCv) {
    this.rootView = rootView;
    this.llSendCv = llSendCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAddPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAddPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_chat_add_personal, parent, false);
    // A true flag with a null parent fails here, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAddPersonalBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.ll_send_cv;
      LinearLayout llSendCv = rootView.findViewById(id);
      if (llSendCv == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing row is reported even when the root is
      // not a LinearLayout.
      return new LayoutChatAddPersonalBinding((LinearLayout) rootView, llSendCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
