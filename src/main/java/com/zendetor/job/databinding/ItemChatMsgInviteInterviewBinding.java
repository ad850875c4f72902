/*
 * Gives typed access to the views of an interview-invitation card: title icon and text,
 * interviewer, time, address, a remark line with its icon, a job-state line and an accept button.
 * bind looks up ten children by id, in alphabetical order of their ids. It constructs the binding
 * only when all of them are present, so every public field is non-null. The root is cast to
 * LinearLayout only at the constructor call, after all lookups have passed.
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
 * View binding for item_chat_msg_invite_interview.xml: a chat card inviting to an interview (on
 * site or by video).
 */
public final class ItemChatMsgInviteInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceiveInvitation;

  @NonNull
  public final LinearLayout clJobState;

  /**
   * ivRemark and tvRemark are both required by bind. A layout without the remark row fails at
   * iv_remark, the earlier of the two in lookup order.
   */
  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvInterviewAddress;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvInterviewer;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitleText;

  private ItemChatMsgInviteInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReceiveInvitation, @NonNull LinearLayout clJobState,
      @NonNull ImageView ivRemark, @NonNull ImageView ivTitleIcon,
      @NonNull TextView tvInterviewAddress, @NonNull TextView tvInterviewTime,
      @NonNull TextView tvInterviewer, @NonNull TextView tvJobState, @NonNull TextView tvRemark,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnReceiveInvitation = btnReceiveInvitation;
    this.clJobState = clJobState;
    this.ivRemark = ivRemark;
    this.ivTitleIcon = ivTitleIcon;
    this.tvInterviewAddress = tvInterviewAddress;
    this.tvInterviewTime = tvInterviewTime;
    this.tvInterviewer = tvInterviewer;
    this.tvJobState = tvJobState;
    this.tvRemark = tvRemark;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_invite_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Ten ids are tried, from btn_receive_invitation to tv_title_text. The block exits at the
      // first null, so a layout missing both tv_interviewer and tv_remark names only
      // tv_interviewer.
      id = R.id.btn_receive_invitation;
      Button btnReceiveInvitation = rootView.findViewById(id);
      if (btnReceiveInvitation == null) {
        break missingId;
      }

      // cl_job_state and tv_job_state also appear in ItemChatMsgInviteApplyJobBinding. Lookups are
      // limited to rootView's subtree, so the shared R.id constants never reach into the other
      // layout.
      id = R.id.cl_job_state;
      LinearLayout clJobState = rootView.findViewById(id);
      if (clJobState == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_interview_address;
      TextView tvInterviewAddress = rootView.findViewById(id);
      if (tvInterviewAddress == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = rootView.findViewById(id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_interviewer;
      TextView tvInterviewer = rootView.findViewById(id);
      if (tvInterviewer == null) {
        break missingId;
      }

      id = R.id.tv_job_state;
      TextView tvJobState = rootView.findViewById(id);
      if (tvJobState == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Several arguments share a type, such as the six TextViews. Swapping two of them, such as
      // tvRemark and tvTitleText, would still compile but bind each field to the wrong view, so
      // the order must match the constructor exactly.
      return new ItemChatMsgInviteInterviewBinding((LinearLayout) rootView, btnReceiveInvitation,
          clJobState, ivRemark, ivTitleIcon, tvInterviewAddress, tvInterviewTime, tvInterviewer,
          tvJobState, tvRemark, tvTitleText);
    }
    // id is one of the ten constants assigned above: whichever was being checked when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
