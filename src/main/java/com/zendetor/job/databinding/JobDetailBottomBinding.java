/*
 * Binds the bottom bar of the job detail screen: a button, chat and dial ConstraintLayout groups,
 * two icons with their labels, and a line image, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout without attaching it and pass it to bind. bind checks the ids in a
 * fixed order, treats the root itself as csl, and throws with the resource name of the first view
 * it cannot find. Callers reach each view through the public fields, and getRoot returns the same
 * object stored in csl.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class JobDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btJobBottom;

  /**
   * An alias of the root rather than a separate child; bind sets it from rootView without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout csl;

  /**
   * Group looked up by the id csl_chat; unlike csl, it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout cslChat;

  @NonNull
  public final ConstraintLayout cslDial;

  @NonNull
  public final ImageView ivJobBottomCall;

  @NonNull
  public final ImageView ivJobBottomChat;

  @NonNull
  public final ImageView ivJobBottomLine;

  @NonNull
  public final TextView tvJobBottomCall;

  @NonNull
  public final TextView tvJobBottomChat;

  /**
   * Stores the ten references unchecked; only bind calls it, after every lookup has passed.
   */
  private JobDetailBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btJobBottom,
      @NonNull ConstraintLayout csl, @NonNull ConstraintLayout cslChat,
      @NonNull ConstraintLayout cslDial, @NonNull ImageView ivJobBottomCall,
      @NonNull ImageView ivJobBottomChat, @NonNull ImageView ivJobBottomLine,
      @NonNull TextView tvJobBottomCall, @NonNull TextView tvJobBottomChat) {
    this.rootView = rootView;
    this.btJobBottom = btJobBottom;
    this.csl = csl;
    this.cslChat = cslChat;
    this.cslDial = cslDial;
    this.ivJobBottomCall = ivJobBottomCall;
    this.ivJobBottomChat = ivJobBottomChat;
    this.ivJobBottomLine = ivJobBottomLine;
    this.tvJobBottomCall = tvJobBottomCall;
    this.tvJobBottomChat = tvJobBottomChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the bar's root, which bind needs; a true flag is
    // handled next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.job_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // bt_job_bottom is checked first, so if the button and any later view are both missing, only
      // the button's name is reported.
      id = R.id.bt_job_bottom;
      Button btJobBottom = rootView.findViewById(id);
      if (btJobBottom == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot break out, since it uses the non-null root; a
      // root of another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.csl_chat;
      // The result of findViewById is cast to ConstraintLayout on assignment, so a view with this
      // id but another type throws ClassCastException.
      ConstraintLayout cslChat = rootView.findViewById(id);
      if (cslChat == null) {
        break missingId;
      }

      id = R.id.csl_dial;
      ConstraintLayout cslDial = rootView.findViewById(id);
      if (cslDial == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_call;
      ImageView ivJobBottomCall = rootView.findViewById(id);
      if (ivJobBottomCall == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_chat;
      ImageView ivJobBottomChat = rootView.findViewById(id);
      if (ivJobBottomChat == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_line;
      ImageView ivJobBottomLine = rootView.findViewById(id);
      if (ivJobBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_call;
      TextView tvJobBottomCall = rootView.findViewById(id);
      if (tvJobBottomCall == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat;
      TextView tvJobBottomChat = rootView.findViewById(id);
      if (tvJobBottomChat == null) {
        break missingId;
      }

      return new JobDetailBottomBinding((ConstraintLayout) rootView, btJobBottom, csl, cslChat,
          cslDial, ivJobBottomCall, ivJobBottomChat, ivJobBottomLine, tvJobBottomCall,
          tvJobBottomChat);
    }
    // Worked case: with csl_chat absent but bt_job_bottom present, id was last set to
    // R.id.csl_chat, so the message ends in id/csl_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
