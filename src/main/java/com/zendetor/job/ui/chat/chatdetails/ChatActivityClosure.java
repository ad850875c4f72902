/*
 * Takes the list of the account's jobs and turns each into a code/value pair for choosing the job
 * this chat is about. When there is at least one entry it opens a single-select popup on the chat
 * screen; otherwise it shows a short toast.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import bundled.app.core.ui.chat.details.JobSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换沟通职位
 */
public class ChatActivityClosure extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<JobBean> {
    public final ChatActivity activity;

    public ChatActivityClosure(ChatActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the chat screen must be given as its
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(JobBean jobBean) {
        List<JobBean.Items> jobList = jobBean.getItems();
        ArrayList<CodeValueBean> list = new ArrayList<>();
        for (JobBean.Items item : jobList) {
            // The id becomes a string code and the title becomes the shown value. The list keeps
            // jobList's order, so a picked index lines up with the same job in jobList.
            list.add(new CodeValueBean(String.valueOf(item.getId()), item.getTitle()));
        }
        if (list.size() > 0) {
            // Position 0 is passed as the preselected entry, and the listener also receives the
            // original job list.
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(this.activity, "选择沟通职位",
                    list, 0, new JobSelectListener(this, jobList));
        } else {
            ToastUtils.showShort("您当前没有在招职位");
        }
    }
}
