/*
 * Untyped success callback that ignores the returned data. The bottom layout is hidden first, then
 * checkConvRole runs for the same partner id stored on the activity.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseActivity;

class ChatActivityClosure5 extends BaseActivity.OnCallback {
  final ChatActivity activity;

  ChatActivityClosure5(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  //收起底部布局并重新检查沟通权限
  @Override
  public void onSuccess(Object data) {
    this.activity.mChatUiHelper.hideBottomLayout(false);
    this.activity.mViewModel.checkConvRole(this.activity.mToImUserId);
  }
}
