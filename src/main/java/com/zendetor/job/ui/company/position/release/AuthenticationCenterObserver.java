/*
 * Passes each authentication-center reply through Resource.handler to a fresh
 * CompanyPositionReleaseActivityClosure11 bound to the position form.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyAuthenticationBean;

/**
 * Hands the authentication-center check to {@link CompanyPositionReleaseActivityClosure11}.
 */
public final class AuthenticationCenterObserver implements Observer<Resource<CompanyAuthenticationBean>> {
    public final CompanyPositionReleaseActivity activity;

    public AuthenticationCenterObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyAuthenticationBean> resource) {
        // A null value, which LiveData delivers when it is set to null, is skipped. Otherwise a
        // new closure per reply keeps no state between checks.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure11(activity));
        }
    }
}
