/*
 * On a successful config result, stores the returned login type on the login activity before
 * calling initLogin, so the type is already set when the login UI is built.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

public class LoginActivityClosure extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<ConfigBean> {

    private final LoginActivity loginActivity;

    public LoginActivityClosure(LoginActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity must be its enclosing
        // instance.
        activity.super();
        this.loginActivity = activity;
    }

    @Override
    public void onSuccess(ConfigBean config) {
        loginActivity.mLoginType = config.getLogin_type();
        loginActivity.initLogin();
    }

}
