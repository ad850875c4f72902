/*
 * LiveData observer for the company info request that passes each non-null result into a new
 * closure through Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoBean;

/**
 * Hands the company info to {@link CompanyResumeDetailActivityClosure14}, which starts the
 * interview invitation.
 */
public final class CompanyInfoObserver implements Observer<Resource<CompanyInfoBean>> {
    public final CompanyResumeDetailActivity activity;

    public CompanyInfoObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyInfoBean> resource) {
        // A null emission starts nothing, so no interview invitation opens for it.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure14(activity));
        }
    }
}
