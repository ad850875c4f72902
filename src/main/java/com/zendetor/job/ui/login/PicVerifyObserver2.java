/*
 * LiveData observer for the picture-captcha request on the bind screen; every emitted resource is
 * dispatched through Resource.handler to a new LoginBindWechatActivityClosure2 bound to the
 * activity.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.PicVerifyBean;

/**
 * WeChat bind screen: hands the picture-captcha result to LoginBindWechatActivityClosure2.
 */
public final class PicVerifyObserver2 implements Observer<Resource<PicVerifyBean>> {
    private final LoginBindWechatActivity owner;

    public PicVerifyObserver2(LoginBindWechatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<PicVerifyBean> resource) {
        if (resource != null) {
            resource.handler(new LoginBindWechatActivityClosure2(owner));
        }
    }
}
