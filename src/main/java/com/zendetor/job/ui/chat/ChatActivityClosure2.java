/*
 * Callback for loaded conversation details. It stores the conversation and its job info on the
 * chat activity and fills in the job id if none was set. It then labels the job title and the
 * change-job button, and finally loads the message list.
 */
package com.zendetor.job.ui.chat;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

class ChatActivityClosure2 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
  final ChatActivity activity;

  ChatActivityClosure2(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(IMChatConvBean data) {
    this.activity.mImChatConvBean = data;
    this.activity.mJobInfoBean = data.getJobInfo();
    // A job id that is already set is kept. When there is no job info, the id becomes an empty
    // string, not null.
    if (TextUtils.isEmpty(this.activity.mJobId))
      this.activity.mJobId = (this.activity.mImChatConvBean.getJobInfo() == null) ? "" : String.valueOf(this.activity.mImChatConvBean.getJobInfo().getId());
    if (this.activity.mJobInfoBean != null) {
      ((ActivityChatBinding)this.activity.binding).tvJobTitle.setText(this.activity.mJobInfoBean.getTitle());
      ((ActivityChatBinding)this.activity.binding).btnChangeJob.setText("切换");
    } else {
      ((ActivityChatBinding)this.activity.binding).btnChangeJob.setText("选择");
    } 
    this.activity.getMessageList(null);
  }
}
