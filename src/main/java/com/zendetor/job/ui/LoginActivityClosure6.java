/*
 * Passes a successful login response straight to the activity's loginSuccess, so that method holds
 * all post-login handling. Failures use the inherited OnCallback behaviour.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityLoginBinding;

class LoginActivityClosure6 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<LoginBean> {
    final LoginActivity activity;

    LoginActivityClosure6(LoginActivity activity) {
        // OnCallback is an inner class of BaseActivity, so it needs the activity as its enclosing
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        activity.loginSuccess(loginBean);
    }
}
