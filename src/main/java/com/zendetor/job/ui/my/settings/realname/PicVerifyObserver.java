/*
 * Passes each non-null picture-captcha Resource from LiveData to Resource.handler with a new
 * RealNameAuthActivityClosure2 bound to the real-name activity. The closure decides what happens;
 * this class only connects it to the observed data.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.PicVerifyBean;

/**
 * Real-name check: hands the picture-captcha result to RealNameAuthActivityClosure2.
 */
public final class PicVerifyObserver implements Observer<Resource<PicVerifyBean>> {
    private final RealNameAuthActivity owner;

    public PicVerifyObserver(RealNameAuthActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<PicVerifyBean> resource) {
        if (resource != null) {
            resource.handler(new RealNameAuthActivityClosure2(owner));
        }
    }
}
