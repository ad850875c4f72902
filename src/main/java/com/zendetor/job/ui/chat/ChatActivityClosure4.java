/*
 * Untyped success callback that ignores the returned data. Its only effect is calling
 * checkConvRole for the partner id stored on the activity.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseActivity;

class ChatActivityClosure4 extends BaseActivity.OnCallback {
  final ChatActivity activity;

  ChatActivityClosure4(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  //重新检查沟通权限
  @Override
  public void onSuccess(Object data) {
    this.activity.mViewModel.checkConvRole(this.activity.mToImUserId);
  }
}
