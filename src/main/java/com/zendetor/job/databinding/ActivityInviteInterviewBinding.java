/*
 * View binding for the interview-invite screen over activity_invite_interview. bind looks up nine
 * required children in a fixed order, wrapping the included bottom button in a BottomButtonBinding
 * and the included title in a TitleBinding. It throws a NullPointerException naming the first id
 * it cannot find. The root must be a ConstraintLayout; cslAlert is a separate ConstraintLayout
 * found beneath it, not the root itself.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityInviteInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom button, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final BottomButtonBinding bottomBt;

  /**
   * A child container distinct from rootView; getRoot returns the outer layout, never this one.
   */
  @NonNull
  public final ConstraintLayout cslAlert;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAlertLine;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleInviteInterview;

  @NonNull
  public final TextView tvInviteResumeTitle;

  @NonNull
  public final TextView tvRemarkSize;

  @NonNull
  public final TextView tvSendAlert;

  private ActivityInviteInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonBinding bottomBt, @NonNull ConstraintLayout cslAlert,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAlertLine, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleInviteInterview, @NonNull TextView tvInviteResumeTitle,
      @NonNull TextView tvRemarkSize, @NonNull TextView tvSendAlert) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.cslAlert = cslAlert;
    this.ivAlert = ivAlert;
    this.ivAlertLine = ivAlertLine;
    this.rl = rl;
    this.titleInviteInterview = titleInviteInterview;
    this.tvInviteResumeTitle = tvInviteResumeTitle;
    this.tvRemarkSize = tvRemarkSize;
    this.tvSendAlert = tvSendAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this call, so the root view itself comes back. When attachToParent
    // is true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_invite_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteInterviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is fixed: bottom_bt first, then csl_alert, iv_alert, iv_alert_line, rl,
    // title_invite_interview, tv_invite_resume_title, tv_remark_size and tv_send_alert. If both
    // iv_alert and rl were absent, the error would name iv_alert, since the block exits at the
    // first failure.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      BottomButtonBinding binding_bottomBt = BottomButtonBinding.bind(bottomBt);

      id = R.id.csl_alert;
      ConstraintLayout cslAlert = rootView.findViewById(id);
      if (cslAlert == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_alert_line;
      ImageView ivAlertLine = rootView.findViewById(id);
      if (ivAlertLine == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_invite_interview;
      View titleInviteInterview = rootView.findViewById(id);
      if (titleInviteInterview == null) {
        break missingId;
      }
      // The title binding is created between the rl and tv_invite_resume_title lookups, so any
      // exception from TitleBinding.bind occurs before the last three text views are checked.
      TitleBinding binding_titleInviteInterview = TitleBinding.bind(titleInviteInterview);

      id = R.id.tv_invite_resume_title;
      TextView tvInviteResumeTitle = rootView.findViewById(id);
      if (tvInviteResumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_size;
      TextView tvRemarkSize = rootView.findViewById(id);
      if (tvRemarkSize == null) {
        break missingId;
      }

      id = R.id.tv_send_alert;
      TextView tvSendAlert = rootView.findViewById(id);
      if (tvSendAlert == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityInviteInterviewBinding((ConstraintLayout) rootView, binding_bottomBt,
          cslAlert, ivAlert, ivAlertLine, rl, binding_titleInviteInterview, tvInviteResumeTitle,
          tvRemarkSize, tvSendAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
