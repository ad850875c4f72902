/*
 * Callback after the conversation's job changes. It copies the returned job info onto the activity
 * and shows its title. It then builds a job-info conversation bean, turns it into JSON with Gson
 * and sends it as a custom message.
 */
package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

class ChatActivityClosure6 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
  final ChatActivity activity;

  //更新职位信息并发送职位消息
  ChatActivityClosure6(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(IMChatConvBean data) {
    // A null response stops here, leaving the previous job info and title in place.
    if (data == null)
      return; 
    this.activity.mJobInfoBean = data.getJobInfo();
    ((ActivityChatBinding)this.activity.binding).tvJobTitle.setText(this.activity.mJobInfoBean.getTitle());
    IMChatConvBean jobInfoMessage = this.activity.createJobInfoMessage();
    String customMsg = GsonUtils.toJson(jobInfoMessage);
    this.activity.sendMessageCustom(customMsg);
  }
}
