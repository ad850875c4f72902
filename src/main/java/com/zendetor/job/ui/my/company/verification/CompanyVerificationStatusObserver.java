/*
 * Observer for the verification status reply. Null resources are skipped; each reply builds a new
 * PlatformVerificationActivityClosure2 from the activity and the same resource that handler is
 * then called on, so the closure and the handler see one reply.
 */
package com.zendetor.job.ui.my.company.verification;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyVerificationStatusBean;

/**
 * Hands the verification status to {@link PlatformVerificationActivityClosure2}, which also reads
 * the resource itself.
 */
public final class CompanyVerificationStatusObserver implements Observer<Resource<CompanyVerificationStatusBean>> {
    public final PlatformVerificationActivity activity;

    public CompanyVerificationStatusObserver(PlatformVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyVerificationStatusBean> resource) {
        if (resource != null) {
            resource.handler(new PlatformVerificationActivityClosure2(activity, resource));
        }
    }
}
