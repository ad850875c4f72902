/*
 * Passes a successful LoginBean result straight to the activity's loginSuccess; only onSuccess is
 * overridden, so failures keep the base OnCallback's handling.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;

class LoginBindWechatActivityClosure7 extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<LoginBean> {
    final LoginBindWechatActivity activity;

    LoginBindWechatActivityClosure7(LoginBindWechatActivity activity) {
        // The qualified super call supplies the activity as the enclosing instance of the inner
        // OnCallback class.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean data) {
        activity.loginSuccess(data);
    }
}
