/*
 * LiveData observer for the bind-by-password request. Replies pass through Resource.handler to an
 * inner OnCallback of the bind activity that overrides only onSuccess.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;

/**
 * WeChat bind screen: binding by account and password succeeded; stores the session and closes.
 */
public final class BindPasswordObserver implements Observer<Resource<UserInfoBean>> {
    private final LoginBindWechatActivity owner;

    public BindPasswordObserver(LoginBindWechatActivity owner) {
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
