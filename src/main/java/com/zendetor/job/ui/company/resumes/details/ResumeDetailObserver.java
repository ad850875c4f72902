/*
 * Receives the resume detail reply. Every non-null Resource goes through Resource.handler to a new
 * CompanyResumeDetailActivityClosure3, which receives the outcome for the activity it is given.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;

/**
 * Hands the resume detail to {@link CompanyResumeDetailActivityClosure3}, which fills the page.
 */
public final class ResumeDetailObserver implements Observer<Resource<ResumeBean>> {
    public final CompanyResumeDetailActivity activity;

    public ResumeDetailObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        // Null emissions never reach the closure.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure3(activity));
        }
    }
}
