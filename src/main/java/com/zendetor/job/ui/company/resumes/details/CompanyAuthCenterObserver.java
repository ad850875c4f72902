/*
 * LiveData observer for the company authentication reply that hands each non-null result to a
 * newly made closure through Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyAuthenticationBean;

/**
 * Hands the call-permission check to {@link CompanyResumeDetailActivityClosure9}.
 */
public final class CompanyAuthCenterObserver implements Observer<Resource<CompanyAuthenticationBean>> {
    public final CompanyResumeDetailActivity activity;

    public CompanyAuthCenterObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyAuthenticationBean> resource) {
        // One closure per emission; a null emission is skipped without calling anything.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure9(activity));
        }
    }
}
