/*
 * Binds the floating-window layout that holds three buttons and a RelativeLayout display
 * container. inflate creates R.layout.live_layout_float_window and passes the root to bind. bind
 * resolves each child by id, and the first one that is missing ends binding with a
 * NullPointerException naming its resource. clFloatWindow is the root itself, so it is the same
 * object getRoot returns.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LiveLayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnFull;

  @NonNull
  public final Button btnVolume;

  /**
   * Same object as rootView, because bind casts the root rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout clFloatWindow;

  @NonNull
  public final RelativeLayout rlDisplayContainer;

  private LiveLayoutFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnFull, @NonNull Button btnVolume,
      @NonNull ConstraintLayout clFloatWindow, @NonNull RelativeLayout rlDisplayContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFull = btnFull;
    this.btnVolume = btnVolume;
    this.clFloatWindow = clFloatWindow;
    this.rlDisplayContainer = rlDisplayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is returned. Attaching to parent, which
    // must then be non-null, is done by hand below.
    View root = inflater.inflate(R.layout.live_layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutFloatWindowBinding bind(@NonNull View rootView) {
    // Records the id currently being searched for, so the error path after the labelled block can
    // name the missing view.
    int id;
    // Checks run in the order close, full, volume, then the display container. The first null
    // result breaks out of this block, and only that view is reported.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_full;
      Button btnFull = rootView.findViewById(id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      Button btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clFloatWindow = (ConstraintLayout) rootView;

      id = R.id.rl_display_container;
      RelativeLayout rlDisplayContainer = rootView.findViewById(id);
      if (rlDisplayContainer == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as clFloatWindow.
      return new LiveLayoutFloatWindowBinding((ConstraintLayout) rootView, btnClose, btnFull,
          btnVolume, clFloatWindow, rlDisplayContainer);
    }
    // The id left from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
