/*
 * Handles a login result like LoginActivityClosure6, with one more failure case: code "10011"
 * opens LoginBindWechatActivity with the activity's mWechatPreUserBean and the value 3. Loading is
 * cancelled before any branch runs, and success clears stored user info before calling
 * loginSuccess.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class LoginActivityClosure7 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<UserInfoBean> {
    public final LoginActivity loginActivity;

    public LoginActivityClosure7(LoginActivity activity) {
        activity.super();
        this.loginActivity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        this.loginActivity.cancelLoading();
        // A null code fails both constant-first checks and ends in super.onFailure.
        if ("10010".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this.loginActivity.getContext(), "\u63d0\u793a", msg, "\u77e5\u9053\u4e86", null);
        } else if ("10011".equals(code)) {
            LoginBindWechatActivity.skipTo(this.loginActivity, this.loginActivity.mWechatPreUserBean, 3);
        } else {
            // Any other failure, such as a network or server error, shows its message.
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // Clearing comes before loginSuccess, so the incoming bean is handled after the old info
        // is gone.
        this.loginActivity.clearUserInfo();
        this.loginActivity.cancelLoading();
        this.loginActivity.loginSuccess(userInfoBean);
    }
}
