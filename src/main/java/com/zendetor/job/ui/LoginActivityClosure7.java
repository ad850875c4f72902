/*
 * Handles the login reply for the WeChat path. Success goes through the same loginSuccess as the
 * other login callback. Failure code 10011 opens LoginBindWechatActivity with mWechatPreUserBean
 * and 3.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityLoginBinding;

class LoginActivityClosure7 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<LoginBean> {
    final LoginActivity activity;

    LoginActivityClosure7(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        activity.loginSuccess(loginBean);
    }

    @Override
    public void onFailure(String code, String msg) {
        // Code "10011" leads to binding, passing mWechatPreUserBean; any other failure code shows
        // the message.
        if ("10011".equals(code)) {
            LoginBindWechatActivity.skipTo(activity, activity.mWechatPreUserBean, 3);
        } else {
            super.onFailure(code, msg);
        }
    }
}
