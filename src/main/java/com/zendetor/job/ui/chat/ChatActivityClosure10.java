/*
 * Callback run after an interview is created. The chat activity builds an invite-interview
 * conversation bean from the returned data, Gson turns it into JSON, and the activity sends that
 * text as a custom chat message.
 */
package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

class ChatActivityClosure10 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<InterviewBean> {
  final ChatActivity activity;

  //发起面试是否成功
  ChatActivityClosure10(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(InterviewBean data) {
    IMChatConvBean inviteInterview = this.activity.createInviteInterview(data);
    String customMsg = GsonUtils.toJson(inviteInterview);
    this.activity.sendMessageCustom(customMsg);
  }
}
