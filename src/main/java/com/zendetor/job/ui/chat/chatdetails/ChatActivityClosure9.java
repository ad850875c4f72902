/*
 * Handles the resume check before applying. Success applies to the job in mApplyJobCheckId;
 * failure code 1100 shows a resume-rejected dialog with the review remark and an edit option; any
 * other failure goes to the base handler.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import bundled.app.core.ui.chat.details.ResumeEditListener;

public class ChatActivityClosure9 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeRemarkBean> {
    public final ChatActivity activity;

    public ChatActivityClosure9(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onFailureFull(ResumeRemarkBean remarkBean, String code, String msg) {
        if ("1100".equals(code)) {
            // A null remark bean gives an empty message; otherwise the message is the reason label
            // followed by the remark.
            DialogUtils.INSTANCE.showMessage(this.activity.getContext(), "您的简历未通过审核",
                    (remarkBean != null ? new StringBuilder("原因：")
                            .append(remarkBean.getRemark()).toString() : ""),
                    "去修改", "取消", new ResumeEditListener(this));
        } else super.onFailureFull(remarkBean, code, msg);
    }

    @Override
    public void onSuccess(ResumeRemarkBean resumeRemarkBean) {
        // The job id comes from the activity field, so it must be set before this check runs.
        this.activity.mViewModel.applyJob(this.activity.mApplyJobCheckId, true);
    }
}
