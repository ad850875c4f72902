/*
 * Callback for a LoginBean result bound to a RegisterActivity. Its success and failure handlers
 * have empty bodies, so neither the login result nor an error code and message reaches the
 * activity.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;

class RegisterActivityClosure8 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<LoginBean>{

    final RegisterActivity activity;

    RegisterActivityClosure8(RegisterActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {

    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
