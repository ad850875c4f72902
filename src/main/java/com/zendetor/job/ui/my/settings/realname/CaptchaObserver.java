/*
 * Each captcha-check Resource that LiveData emits goes to Resource.handler with a new
 * RealNameAuthActivityClosure4 bound to the real-name activity. A null emission is skipped, so the
 * closure only ever gets a real resource.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;

/**
 * Real-name check: hands the captcha check to RealNameAuthActivityClosure4.
 */
public final class CaptchaObserver implements Observer<Resource<CaptchaBean>> {
    private final RealNameAuthActivity owner;

    public CaptchaObserver(RealNameAuthActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CaptchaBean> resource) {
        if (resource != null) {
            resource.handler(new RealNameAuthActivityClosure4(owner));
        }
    }
}
