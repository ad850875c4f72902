/*
 * LiveData observer for the download-quota check that passes each non-null result into a freshly
 * built closure through Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CheckShowBean;

/**
 * Hands the download-quota check to {@link CompanyResumeDetailActivityClosure12}.
 */
public final class CheckDownloadResumeNumObserver implements Observer<Resource<CheckShowBean>> {
    public final CompanyResumeDetailActivity activity;

    public CheckDownloadResumeNumObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CheckShowBean> resource) {
        // A null emission builds no closure, so no download notice follows from it.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure12(activity));
        }
    }
}
