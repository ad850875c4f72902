/*
 * Receives the application attached to a received resume. Each non-null Resource is passed through
 * Resource.handler to a new CompanyResumeDetailActivityClosure bound to the held activity, which
 * handles success and failure.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeApplyBean;

/**
 * Hands the application of a received resume to {@link CompanyResumeDetailActivityClosure}.
 */
public final class ResumeApplyObserver implements Observer<Resource<ResumeApplyBean>> {
    public final CompanyResumeDetailActivity activity;

    public ResumeApplyObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeApplyBean> resource) {
        // Null emissions are ignored, so no closure is created for them.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure(activity));
        }
    }
}
