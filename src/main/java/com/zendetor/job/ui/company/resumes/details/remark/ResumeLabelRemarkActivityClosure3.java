/*
 * Restores the application's saved remark into the menu. Each of the three preset strings selects
 * its menu item. Any other non-empty text selects the custom entry and fills the input. An empty
 * remark leaves every menu item unselected.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.databinding.ActivityResumeLabelRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

public class ResumeLabelRemarkActivityClosure3 extends BaseActivity<MainViewModel, ActivityResumeLabelRemarkBinding>.OnCallback<ResumeApplyBean> {
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkActivityClosure3(ResumeLabelRemarkActivity resumeLabelRemarkActivity) {
        resumeLabelRemarkActivity.super();
        activity = resumeLabelRemarkActivity;
    }

    @Override
    public void onSuccess(ResumeApplyBean resumeApplyBean) {

        if (!TextUtils.isEmpty(resumeApplyBean.getRemark())) {
            switch (resumeApplyBean.getRemark()){
                case "待沟通":
                    activity.selectMenu(0);
                    break;
                case "不合适":
                    activity.selectMenu(1);
                    break;
                case "面试通过":
                    activity.selectMenu(2);
                    break;
                default:
                    // selectMenu(3) clears mRemark and the input, so the saved text must be
                    // assigned afterwards; setText also runs the watcher, which refreshes the
                    // counter.
                    activity.selectMenu(3);
                    activity.mRemark = resumeApplyBean.getRemark();
                    activity.binding.etResumeLabelRemark.setText(activity.mRemark);
                    break;
            }
        } else {
            // With an empty remark, confirm sends no remark until the user picks or types one.
            activity.mRemark = "";
        }

    }
}
