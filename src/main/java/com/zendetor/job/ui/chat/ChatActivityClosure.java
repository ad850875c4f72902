/*
 * Callback for a fetched job list. It offers each job's title in a single-choice popup. Once the
 * user picks one, it records that job's id on the chat activity and asks the view model to open a
 * chat about that job with the current partner.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

//职位列表返回后，弹出沟通职位选择框
class ChatActivityClosure extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<JobBean> {
    final ChatActivity activity;

    ChatActivityClosure(final ChatActivity chatActivity) {
      chatActivity.super();
      this.activity = chatActivity;
    }

    @Override
    public void onSuccess(JobBean data) {
      List<JobBean.Items> items = data.getItems();
      List<CodeValueBean> arr = new ArrayList<>();
      for (JobBean.Items jobItem : items) {
        arr.add(new CodeValueBean(String.valueOf(jobItem.getId()), jobItem.getTitle()));
      }
      DialogUtils.INSTANCE.showCustomSingleSelectPopup(this.activity, "选择沟通职位", arr, 0, position -> {
        // The popup position can index items directly because arr was built from items in the same
        // order, one entry per job.
        JobBean.Items jobItem = items.get(position);
        this.activity.mJobId = String.valueOf(jobItem.getId());
        this.activity.mViewModel.chatWithJob(this.activity.mJobId, this.activity.mToImUserId, 1);
      });
    }
  }
