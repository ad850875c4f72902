/*
 * Observer for the company-credit verification reply. A null resource is skipped; otherwise a new
 * PlatformVerificationActivityClosure3 built on the activity takes the result through
 * Resource.handler. A fresh closure is made for every reply, so none carries state from an earlier
 * one.
 */
package com.zendetor.job.ui.my.company.verification;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyVerificationBean;

/**
 * Hands the company-credit verification reply to {@link PlatformVerificationActivityClosure3}.
 */
public final class CompanyVerificationObserver implements Observer<Resource<CompanyVerificationBean>> {
    public final PlatformVerificationActivity activity;

    public CompanyVerificationObserver(PlatformVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyVerificationBean> resource) {
        if (resource != null) {
            resource.handler(new PlatformVerificationActivityClosure3(activity));
        }
    }
}
