/*
 * Handles a login request that returns a UserInfoBean. Both paths first dismiss the loading
 * indicator. On failure, code "10010" shows the server message in a dialog and other codes go to
 * the inherited handler. On success, stored user info is cleared before the new bean is passed to
 * loginSuccess.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class LoginActivityClosure6 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<UserInfoBean> {
    public final LoginActivity loginActivity;

    public LoginActivityClosure6(LoginActivity activity) {
        activity.super();
        this.loginActivity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        this.loginActivity.cancelLoading();
        // Comparing from the constant means a null code gives false and goes to super.onFailure
        // instead of throwing.
        if ("10010".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this.loginActivity.getContext(), "\u63d0\u793a", msg, "\u77e5\u9053\u4e86", null);
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        this.loginActivity.clearUserInfo();
        this.loginActivity.cancelLoading();
        this.loginActivity.loginSuccess(userInfoBean);
    }
}
