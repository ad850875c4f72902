/*
 * Binds R.layout.activity_welcome, a FrameLayout root with one required ImageView, iv_welcome.
 * inflate loads the layout detached, attaches it to parent only on request and hands the root to
 * bind. bind throws a NullPointerException naming iv_welcome if the image is absent. Otherwise it
 * wraps the root, cast to FrameLayout, with the image.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.activity_welcome: the full-screen start image.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the layout root; getRoot returns this exact object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // attachToParent true requires a non-null parent, as addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_welcome;
      // The generic lookup is cast to ImageView on assignment, so a non-image view with this id
      // throws ClassCastException before the null check.
      ImageView ivWelcome = rootView.findViewById(id);
      if (ivWelcome == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated or supplied root is a FrameLayout; otherwise
      // ClassCastException is thrown after the image was found.
      return new ActivityWelcomeBinding((FrameLayout) rootView, ivWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
