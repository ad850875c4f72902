/*
 * Passes every non-null phone-exists Resource from LiveData to Resource.handler with a new
 * RealNameAuthActivityClosure3 built on the real-name activity. Null emissions are dropped before
 * anything runs.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ExistPhoneBean;

/**
 * Real-name check: hands the phone-exists check to RealNameAuthActivityClosure3.
 */
public final class ExistPhoneObserver implements Observer<Resource<ExistPhoneBean>> {
    private final RealNameAuthActivity owner;

    public ExistPhoneObserver(RealNameAuthActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ExistPhoneBean> resource) {
        if (resource != null) {
            resource.handler(new RealNameAuthActivityClosure3(owner));
        }
    }
}
