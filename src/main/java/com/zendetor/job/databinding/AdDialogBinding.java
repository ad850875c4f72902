/*
 * Holds typed references to the three views of the ad_dialog layout, so callers reach them without
 * looking them up again. A binding comes either from inflate(), which creates the layout and
 * passes its root to bind(), or from bind() called on a root that already exists. bind() resolves
 * every view once, in a fixed order, and throws at the first one that is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.ad_dialog, the home ad dialog: the ad image and the close icon with its
 * countdown progress.
 */
public final class AdDialogBinding implements ViewBinding {
  /**
   * Always the LinearLayout that bind() was given; getRoot() returns it so the whole layout can be
   * shown or attached.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivAdDialog;

  @NonNull
  public final ProgressBar pbAdClose;

  /**
   * Private, so instances exist only through bind(); bind() calls this only after every lookup
   * succeeded, so no field is ever null.
   */
  private AdDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivAdDialog, @NonNull ProgressBar pbAdClose) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.ivAdDialog = ivAdDialog;
    this.pbAdClose = pbAdClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    missingId: {
      id = R.id.iv_ad_close;
      ImageView ivAdClose = rootView.findViewById(id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_ad_dialog;
      ImageView ivAdDialog = rootView.findViewById(id);
      if (ivAdDialog == null) {
        break missingId;
      }

      id = R.id.pb_ad_close;
      ProgressBar pbAdClose = rootView.findViewById(id);
      if (pbAdClose == null) {
        break missingId;
      }

      // The cast assumes the ad_dialog root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new AdDialogBinding((LinearLayout) rootView, ivAdClose, ivAdDialog, pbAdClose);
    }
    // Example: if only pb_ad_close is absent, the first two lookups pass, id ends as
    // R.id.pb_ad_close, and the message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
