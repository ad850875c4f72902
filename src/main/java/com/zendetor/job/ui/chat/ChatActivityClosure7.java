/*
 * Callback that, on success, sends an invite-to-apply custom message. The chat activity builds the
 * message and Gson turns it into JSON.
 */
package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

class ChatActivityClosure7 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
  final ChatActivity activity;

  ChatActivityClosure7(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(IMChatConvBean data) {
    // The message content comes only from activity state; the data parameter is never read.
    IMChatConvBean inviteApply = this.activity.createInviteApply();
    String customMsg = GsonUtils.toJson(inviteApply);
    this.activity.sendMessageCustom(customMsg);
  }
}
