/*
 * Callback after a job application succeeds. It sends an apply-job custom message built from the
 * new application's id and the message number stored on the activity, then clears that number.
 */
package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

class ChatActivityClosure8 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ApplyJobBean> {
  final ChatActivity activity;

  ChatActivityClosure8(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(ApplyJobBean data) {
    IMChatConvBean imChatConvBean = this.activity.createAppleJobMessage(data.getId(), this.activity.mPreFromMsgNum);
    String customMsg = GsonUtils.toJson(imChatConvBean);
    this.activity.sendMessageCustom(customMsg);
    // Reset so that the stored number applies to this one application only.
    this.activity.mPreFromMsgNum = null;
  }
}
