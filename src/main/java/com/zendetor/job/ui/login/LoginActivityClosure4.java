/*
 * Handles the picture-code check. Success passes the returned captcha to sendSmsCode, together
 * with the phone, mPicLen and mCodeType, and failure resets the input so the user can try again.
 */
package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

public class LoginActivityClosure4 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<CaptchaBean> {
    public final LoginActivity loginActivity;

    public LoginActivityClosure4(LoginActivity activity) {
        activity.super();
        this.loginActivity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // On failure the typed code is cleared and a toast is shown, then a fresh picture of the
        // same mPicLen length is requested.
        this.loginActivity.binding.etPicverify.setText("");
        ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u56fe\u5f62\u9a8c\u8bc1\u7801");
        this.loginActivity.mViewModel.getPicVerify(this.loginActivity.mPicLen);
    }

    @Override
    public void onSuccess(CaptchaBean captchaBean) {
        this.loginActivity.mViewModel.sendSmsCode(this.loginActivity.mPhone, captchaBean.getCaptcha(), this.loginActivity.mPicLen, this.loginActivity.mCodeType);
    }
}
