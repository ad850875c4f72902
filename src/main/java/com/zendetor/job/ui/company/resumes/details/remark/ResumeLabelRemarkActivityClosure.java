/*
 * Handles a successful resume detail response by storing the resume, requesting the label list and
 * the application record, and titling the screen with the resume's name.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityResumeLabelRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

public class ResumeLabelRemarkActivityClosure extends BaseActivity<MainViewModel, ActivityResumeLabelRemarkBinding>.OnCallback<ResumeBean> {
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkActivityClosure(ResumeLabelRemarkActivity resumeLabelRemarkActivity) {
        resumeLabelRemarkActivity.super();
        activity = resumeLabelRemarkActivity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        // Stored before the label request because the label callback derives its selection from
        // this resume through getPositions.
        activity.mResumeBean = resumeBean;

        activity.mViewModel.getResumeLabel(activity.mPageIndex, activity.mPageSize);
        activity.mViewModel.getResumeApply(activity.mApplyId);

        activity.binding.tvResumeLabelRemarkTitle.setText(activity.mResumeBean.getName() + " 的简历标签备注");
    }
}
