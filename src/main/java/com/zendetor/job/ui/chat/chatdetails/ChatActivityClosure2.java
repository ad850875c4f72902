/*
 * Sets up the chat screen from the loaded conversation. It stores the conversation and its job,
 * fills in a missing title, fills in a missing job id, sets the job header, and then loads the
 * message list.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatActivityClosure2 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
    public final ChatActivity activity;

    public ChatActivityClosure2(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean imChatConvBean) {
        // A null result stops setup with a toast, so the message list is never loaded.
        if (imChatConvBean == null) {
            ToastUtils.showShort("初始化信息失败，请重新打开");
            return;
        }
        this.activity.mImChatConvBean = imChatConvBean;
        this.activity.mJobInfoBean = imChatConvBean.getJobInfo();

        // A title made of the literal text "null" counts as missing, just like an empty one.
        // Company accounts then get the candidate's name and other accounts get the company's
        // name.
        if (TextUtils.isEmpty(this.activity.mTitle) || "null".equals(this.activity.mTitle)) {
            if (this.activity.isCompanyAccount()) {
                this.activity.mTitle = imChatConvBean.getResume().getName();
            } else {
                this.activity.mTitle = imChatConvBean.getCompany().getName();
            }
            // The title view changes only when a name was actually found.
            if (!TextUtils.isEmpty(this.activity.mTitle)) {
                this.activity.binding.titleChat.tvTitle.setText(this.activity.mTitle);
            }
        }

        // A job id passed in is kept. Otherwise it comes from the job info, or is set to an empty
        // string when there is no job info.
        if (TextUtils.isEmpty(this.activity.mJobId)) {
            this.activity.mJobId = this.activity.mImChatConvBean.getJobInfo() == null ? "" :
                    String.valueOf(this.activity.mImChatConvBean.getJobInfo().getId());
        }

        if (this.activity.mJobInfoBean != null) {
            this.activity.binding.tvJobTitle.setText(this.activity.mJobInfoBean.getTitle());
            // The button reads as switch when a job is set and as select when there is none.
            this.activity.binding.btnChangeJob.setText("切换");
        } else {
            this.activity.binding.btnChangeJob.setText("选择");
        }

        this.activity.getMessageList(null);
    }
}
