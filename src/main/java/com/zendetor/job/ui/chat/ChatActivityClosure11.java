/*
 * Success callback that ignores its payload. It sends a confirm-interview custom message built
 * from the interview log and message number the activity stored earlier, then clears both.
 */
package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;

class ChatActivityClosure11 extends BaseActivity.OnCallback {
  final ChatActivity activity;

  //确认面试后发送确认消息
  ChatActivityClosure11(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(Object data) {
    if (this.activity.mPreInterviewLogBean == null)
      return; 
    IMChatConvBean confirmInterviewBean = this.activity.createConfirmInterview(this.activity.mPreInterviewLogBean, this.activity.mPreFromMsgNum);
    String customMsg = GsonUtils.toJson(confirmInterviewBean);
    this.activity.sendMessageCustom(customMsg);
    // Both fields are cleared, so a later success without a newly stored log returns early and
    // sends nothing.
    this.activity.mPreInterviewLogBean = null;
    this.activity.mPreFromMsgNum = null;
  }
}
