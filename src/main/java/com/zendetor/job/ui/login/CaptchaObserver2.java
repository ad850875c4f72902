/*
 * LiveData observer for the captcha check on the bind screen; every emitted resource is dispatched
 * through Resource.handler to a new LoginBindWechatActivityClosure4 bound to the activity.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;

/**
 * WeChat bind screen: hands the captcha check to LoginBindWechatActivityClosure4.
 */
public final class CaptchaObserver2 implements Observer<Resource<CaptchaBean>> {
    private final LoginBindWechatActivity owner;

    public CaptchaObserver2(LoginBindWechatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CaptchaBean> resource) {
        if (resource != null) {
            resource.handler(new LoginBindWechatActivityClosure4(owner));
        }
    }
}
