/*
 * Listener for the blacklist popup. On confirm, it reads the resume id of the current conversation
 * and forwards it to addBlackListByCompany with the report flag and description.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.widget.popup.OnBlackListAddListener;

class ChatActivityClosure15 implements OnBlackListAddListener {
  final ChatActivity activity;

  ChatActivityClosure15(ChatActivity chatActivity) {
    this.activity = chatActivity;
  }

  @Override
  public void onBlackInfo(boolean  isReport, String des) {
    // 调用黑名单接口
    int personId = this.activity.mImChatConvBean.getResume().getId();
    this.activity.mViewModel.addBlackListByCompany(personId, isReport, des);
  }
}
