/*
 * Passes each company-info reply through Resource.handler to a new
 * CompanyPositionReleaseActivityClosure10 bound to the position form.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoBean;

/**
 * Hands the company info reply to {@link CompanyPositionReleaseActivityClosure10}, which offers the
 * top-job popup.
 */
public final class CompanyInfoObserver implements Observer<Resource<CompanyInfoBean>> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyInfoObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyInfoBean> resource) {
        // A null value, which LiveData can deliver when it is set to null, is skipped. Each
        // non-null reply gets its own closure.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure10(activity));
        }
    }
}
