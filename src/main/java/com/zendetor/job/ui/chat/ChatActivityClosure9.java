/*
 * Callback that receives company details and opens the interview-invite popup. The popup is
 * prefilled with the current job title, the company address and the SMS count. The time, address
 * and node chosen in the popup go to createInterview along with the job id and resume id.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

class ChatActivityClosure9 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<CompanyInfoBean> {
  final ChatActivity activity;

  //发起面试邀约
  ChatActivityClosure9(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(CompanyInfoBean data) {
    // mJobInfoBean and mImChatConvBean must be non-null here, since both are dereferenced without
    // checks, including inside the popup's callback.
    DialogUtils.INSTANCE.showInterviewInvitePopup(this.activity, this.activity.mJobInfoBean.getTitle(), data.getAddress(), data.getSms_count(), (time, address, node) -> this.activity.mViewModel.createInterview(address, time, node, this.activity.mJobInfoBean.getId(), this.activity.mImChatConvBean.getResume().getId(), this.activity.mImChatConvBean.getResume().getId()));
  }
}
