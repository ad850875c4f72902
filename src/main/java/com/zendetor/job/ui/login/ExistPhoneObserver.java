/*
 * LiveData observer for the phone-exists check on the bind screen; each emitted resource is
 * dispatched through Resource.handler to a new LoginBindWechatActivityClosure3 bound to the
 * activity.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ExistPhoneBean;

/**
 * WeChat bind screen: hands the phone-exists check to LoginBindWechatActivityClosure3.
 */
public final class ExistPhoneObserver implements Observer<Resource<ExistPhoneBean>> {
    private final LoginBindWechatActivity owner;

    public ExistPhoneObserver(LoginBindWechatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ExistPhoneBean> resource) {
        if (resource != null) {
            resource.handler(new LoginBindWechatActivityClosure3(owner));
        }
    }
}
