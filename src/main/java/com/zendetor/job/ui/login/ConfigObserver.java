/*
 * LiveData observer for the config request on the bind screen; each emitted resource is dispatched
 * through Resource.handler to a new LoginBindWechatActivityClosure bound to the activity.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ConfigBean;

/**
 * WeChat bind screen: hands the config result to LoginBindWechatActivityClosure.
 */
public final class ConfigObserver implements Observer<Resource<ConfigBean>> {
    private final LoginBindWechatActivity owner;

    public ConfigObserver(LoginBindWechatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ConfigBean> resource) {
        if (resource != null) {
            resource.handler(new LoginBindWechatActivityClosure(owner));
        }
    }
}
