/*
 * Receives the captcha result and, on success, passes it with the phone, mPicLen and mCodeType to
 * the SMS request. On failure it clears the picture-code field, shows a toast and asks for a new
 * picture code of the same length.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityLoginBinding;

class LoginActivityClosure4 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<CaptchaBean> {
    final LoginActivity activity;

    LoginActivityClosure4(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CaptchaBean captchaBean) {
        activity.mViewModel.sendSmsCode(activity.mPhone, captchaBean.getCaptcha(), activity.mPicLen, activity.mCodeType);
    }

    @Override
    public void onFailure(String code, String msg) {
        // Clearing the field makes the user type the code again for the new picture.
        activity.binding.etPicverify.setText("");
        ToastUtils.showShort("请输入正确的图形验证码");
        activity.mViewModel.getPicVerify(activity.mPicLen);//刷新验证码
    }
}
