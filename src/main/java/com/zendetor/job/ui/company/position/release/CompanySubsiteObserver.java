/*
 * Passes each subsite reply through Resource.handler to a new
 * CompanyPositionReleaseActivityClosure5 bound to the position form.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanySubsiteBean;

/**
 * Hands the company subsite reply to {@link CompanyPositionReleaseActivityClosure5}.
 */
public final class CompanySubsiteObserver implements Observer<Resource<CompanySubsiteBean>> {
    public final CompanyPositionReleaseActivity activity;

    public CompanySubsiteObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanySubsiteBean> resource) {
        // A null value, which LiveData delivers when it is set to null, is ignored. A fresh
        // closure per reply carries nothing over.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure5(activity));
        }
    }
}
