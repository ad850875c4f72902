/*
 * Binds the overlay placed over a locked resume, exposing its unlock button and four texts.
 * inflate builds the tree and hands its root to bind. bind checks five ids in a fixed order and
 * throws a NullPointerException naming the first absent one, so a returned binding has no null
 * field. Filling in the texts and handling the unlock click are left to the code that holds the
 * binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for R.layout.layout_resume_lock, the overlay covering a locked resume: tips, message, the
 * unlock button and the service phone.
 */
public final class LayoutResumeLockBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind requires the view it is given to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLock;

  @NonNull
  public final TextView tvLockKefuPhone;

  @NonNull
  public final TextView tvLockKefuTips;

  @NonNull
  public final TextView tvLockMsg;

  @NonNull
  public final TextView tvLockTips;

  private LayoutResumeLockBinding(@NonNull LinearLayout rootView, @NonNull Button btLock,
      @NonNull TextView tvLockKefuPhone, @NonNull TextView tvLockKefuTips,
      @NonNull TextView tvLockMsg, @NonNull TextView tvLockTips) {
    this.rootView = rootView;
    this.btLock = btLock;
    this.tvLockKefuPhone = tvLockKefuPhone;
    this.tvLockKefuTips = tvLockKefuTips;
    this.tvLockMsg = tvLockMsg;
    this.tvLockTips = tvLockTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attach: the root stays detached and its layout_ attributes are not
   * applied from a parent.
   */
  @NonNull
  public static LayoutResumeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added, so that bind() always receives the layout root.
    View root = inflater.inflate(R.layout.layout_resume_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeLockBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with id naming it for the exception.
    int id;
    // Lookups run in the order bt_lock, tv_lock_kefu_phone, tv_lock_kefu_tips, tv_lock_msg,
    // tv_lock_tips, and the first one missing is the id reported.
    missingId: {
      id = R.id.bt_lock;
      Button btLock = rootView.findViewById(id);
      if (btLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_kefu_phone;
      TextView tvLockKefuPhone = rootView.findViewById(id);
      if (tvLockKefuPhone == null) {
        break missingId;
      }

      id = R.id.tv_lock_kefu_tips;
      TextView tvLockKefuTips = rootView.findViewById(id);
      if (tvLockKefuTips == null) {
        break missingId;
      }

      id = R.id.tv_lock_msg;
      TextView tvLockMsg = rootView.findViewById(id);
      if (tvLockMsg == null) {
        break missingId;
      }

      // The last check; passing it means all five views exist under the given root.
      id = R.id.tv_lock_tips;
      TextView tvLockTips = rootView.findViewById(id);
      if (tvLockTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // views were found.
      return new LayoutResumeLockBinding((LinearLayout) rootView, btLock, tvLockKefuPhone,
          tvLockKefuTips, tvLockMsg, tvLockTips);
    }
    // Maps the id to its resource name, so a layout without tv_lock_msg fails with that name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
