/*
 * Callback for the common-phrase list. It hands the returned data to the chat activity for display
 * and also passes the same object to SystemConst.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

class ChatActivityClosure12 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatPhraseBean> {
  final ChatActivity activity;

  ChatActivityClosure12(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(IMChatPhraseBean data) {
    this.activity.setPhraseDataList(data);
    SystemConst.setIMChatPhraseBean(data);
  }
}
