/*
 * Handles the resume fetched for the job detail screen. When activity.mGetResumeTarget is 1001 it
 * requests an IM user id for the job's user_id, and when it is 1002 it applies to the job. In
 * either case a resume privacy of 100 shows a prompt to change the resume status instead.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;

class JobDetailActivityClosure9 extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeBean> {
    final JobDetailActivity activity;

    JobDetailActivityClosure9(JobDetailActivity jobDetailActivity) {
        jobDetailActivity.super();
        this.activity = jobDetailActivity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        int i = activity.mGetResumeTarget;
        if (i != 1001) {
            if (i == 1002) {
                if (resumeBean.getPrivacy() == 100) {
                    activity.showChangeResumeStatus("您的简历为关闭状态，无法投递", "请更改简历状态后投递");
                } else {
                    activity.mViewModel.applyJob(this.activity.mJobDetailBean.getId());
                }
            }
        } else if (resumeBean.getPrivacy() == 100) {
            activity.showChangeResumeStatus("您的简历为关闭状态，无法聊天", "请更改简历状态后再试");
        } else {
            activity.mViewModel.getIMUserId(String.valueOf(activity.mJobDetailBean.getUser_id()), String.valueOf(activity.mJobDetailBean.getId()));
        }
        // Cleared to 0 so that a later result matches neither target and does nothing.
        activity.mGetResumeTarget = 0;
    }
}
