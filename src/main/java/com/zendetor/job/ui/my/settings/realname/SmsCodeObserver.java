/*
 * Like the verification reply, the SMS-send reply carries an untyped Object payload. Each non-null
 * Resource is passed to Resource.handler with a new RealNameAuthActivityClosure5 bound to the
 * real-name activity.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/**
 * Real-name check: hands the SMS-send result to RealNameAuthActivityClosure5.
 */
public final class SmsCodeObserver implements Observer<Resource<Object>> {
    private final RealNameAuthActivity owner;

    public SmsCodeObserver(RealNameAuthActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource != null) {
            resource.handler(new RealNameAuthActivityClosure5(owner));
        }
    }
}
