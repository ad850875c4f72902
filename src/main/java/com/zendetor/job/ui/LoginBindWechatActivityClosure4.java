/*
 * Handles the picture-captcha result: success sends the SMS code with the returned captcha and the
 * activity's phone, length and code type; failure clears the input, shows a toast and loads a new
 * picture.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;

class LoginBindWechatActivityClosure4 extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<CaptchaBean> {
    final LoginBindWechatActivity activity;

    LoginBindWechatActivityClosure4(LoginBindWechatActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity is passed as its enclosing
        // instance.
        activity.super();
        this.activity = activity;
    }

    //拿到验证码后发送
    @Override
    public void onSuccess(CaptchaBean data) {
        activity.mViewModel.sendSmsCode(activity.mPhone, data.getCaptcha(), activity.mPicLen, activity.mCodeType);
    }

    //验证码错误
    @Override
    public void onFailure(String code, String msg) {
        activity.binding.etPicverify.setText("");
        ToastUtils.showShort("请输入正确的图形验证码");
        activity.mViewModel.getPicVerify(activity.mPicLen);
    }
}
