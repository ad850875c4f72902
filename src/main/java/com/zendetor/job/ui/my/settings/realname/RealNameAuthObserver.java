/*
 * The verification reply is typed Resource<Object>, so no payload fields are read here. Every
 * non-null emission goes to Resource.handler with a new RealNameAuthActivityClosure6 for the
 * real-name activity.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/**
 * Real-name check: hands the verification result to RealNameAuthActivityClosure6.
 */
public final class RealNameAuthObserver implements Observer<Resource<Object>> {
    private final RealNameAuthActivity owner;

    public RealNameAuthObserver(RealNameAuthActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource != null) {
            resource.handler(new RealNameAuthActivityClosure6(owner));
        }
    }
}
