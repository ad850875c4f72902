/*
 * Receives the contact reply for the shown resume. The first step of the call flow is the contact
 * request, made for example by ResumeConfirmListener; this observer is the next step, and the
 * closure it creates finishes the flow.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeContactBean;

/**
 * Hands the resume contact to {@link CompanyResumeDetailActivityClosure5}, which opens the call
 * dialog.
 */
public final class ResumeContactObserver implements Observer<Resource<ResumeContactBean>> {
    public final CompanyResumeDetailActivity activity;

    public ResumeContactObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeContactBean> resource) {
        // A new closure is built per emission, and null emissions are skipped.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure5(activity));
        }
    }
}
