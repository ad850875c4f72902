/*
 * LiveData observer for the company fetch that hands each non-null emission to a newly built
 * closure through Resource.handler.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyBean;

/**
 * Hands the own-company reply to {@link CompanyPositionReleaseActivityClosure6}.
 */
public final class MyCompanyObserver implements Observer<Resource<CompanyBean>> {
    public final CompanyPositionReleaseActivity activity;

    public MyCompanyObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyBean> resource) {
        // A null emission is ignored, so no closure is built for it.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure6(activity));
        }
    }
}
