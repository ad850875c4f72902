/*
 * Holds the views of a job-invitation card: the job's name, price and tags, a state line, a send
 * button and two containers. bind resolves seven children by id in a fixed order and builds the
 * binding only after every one is found. Unlike the resume and avatar bindings, no field aliases
 * the root. clJobInfo and clJobState are LinearLayouts found by id below it.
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
 * View binding for item_chat_msg_invite_apply_job.xml: a chat card inviting the job seeker to
 * apply for a position.
 */
public final class ItemChatMsgInviteApplyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button. A view with btn_send_cv of another class throws ClassCastException when
   * findViewById's result is assigned.
   */
  @NonNull
  public final Button btnSendCv;

  @NonNull
  public final LinearLayout clJobInfo;

  @NonNull
  public final LinearLayout clJobState;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvJobTags;

  private ItemChatMsgInviteApplyJobBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendCv, @NonNull LinearLayout clJobInfo, @NonNull LinearLayout clJobState,
      @NonNull TextView tvJobName, @NonNull TextView tvJobPrice, @NonNull TextView tvJobState,
      @NonNull TextView tvJobTags) {
    this.rootView = rootView;
    this.btnSendCv = btnSendCv;
    this.clJobInfo = clJobInfo;
    this.clJobState = clJobState;
    this.tvJobName = tvJobName;
    this.tvJobPrice = tvJobPrice;
    this.tvJobState = tvJobState;
    this.tvJobTags = tvJobTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_invite_apply_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Seven ids are tried in order: btn_send_cv, cl_job_info, cl_job_state, tv_job_name,
      // tv_job_price, tv_job_state, tv_job_tags. If, say, tv_job_price and tv_job_tags were both
      // absent, the message would name only tv_job_price.
      id = R.id.btn_send_cv;
      Button btnSendCv = rootView.findViewById(id);
      if (btnSendCv == null) {
        break missingId;
      }

      id = R.id.cl_job_info;
      LinearLayout clJobInfo = rootView.findViewById(id);
      if (clJobInfo == null) {
        break missingId;
      }

      // cl_job_state and tv_job_state are also looked up by ItemChatMsgInviteInterviewBinding.
      // Each lookup searches only this item's tree, so the same id in another layout is never
      // matched here.
      id = R.id.cl_job_state;
      LinearLayout clJobState = rootView.findViewById(id);
      if (clJobState == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_price;
      TextView tvJobPrice = rootView.findViewById(id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tv_job_state;
      TextView tvJobState = rootView.findViewById(id);
      if (tvJobState == null) {
        break missingId;
      }

      id = R.id.tv_job_tags;
      TextView tvJobTags = rootView.findViewById(id);
      if (tvJobTags == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is also the lookup order; keep the two in
      // step when adding a view.
      return new ItemChatMsgInviteApplyJobBinding((LinearLayout) rootView, btnSendCv, clJobInfo,
          clJobState, tvJobName, tvJobPrice, tvJobState, tvJobTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
