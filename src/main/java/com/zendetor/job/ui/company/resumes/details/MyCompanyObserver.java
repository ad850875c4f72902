/*
 * Receives the own-company reply on the resume detail page. Each non-null Resource is routed
 * through Resource.handler to a new CompanyResumeDetailActivityClosure2 bound to the held
 * activity.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyBean;

/**
 * Hands the own-company reply to {@link CompanyResumeDetailActivityClosure2}.
 */
public final class MyCompanyObserver implements Observer<Resource<CompanyBean>> {
    public final CompanyResumeDetailActivity activity;

    public MyCompanyObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyBean> resource) {
        // A null emission is skipped, so the closure never sees a missing Resource.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure2(activity));
        }
    }
}
