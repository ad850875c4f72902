/*
 * LiveData observer for a plain login from the bind screen. Replies pass through Resource.handler
 * to an inner OnCallback of the bind activity, and only success is overridden.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;

/**
 * WeChat bind screen: a plain login succeeded; stores the session and closes.
 */
public final class LoginObserver implements Observer<Resource<UserInfoBean>> {
    private final LoginBindWechatActivity owner;

    public LoginObserver(LoginBindWechatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        if (resource == null) {
            return;
        }
        final LoginBindWechatActivity activity = owner;
        resource.handler(activity.new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                activity.loginSuccess(data);
            }
        });
    }
}
