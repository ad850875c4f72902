/*
 * Image-captcha verification callback: on success it requests the SMS code; on failure it clears
 * the typed captcha, shows a toast and loads a new image.
 */
package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

public class LoginBindWechatActivityClosure4 extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<CaptchaBean> {

    private final LoginBindWechatActivity activity;

    public LoginBindWechatActivityClosure4(LoginBindWechatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CaptchaBean data) {
        // 发送短信验证码
        activity.mViewModel.sendSmsCode(activity.mPhone, data.getCaptcha(), activity.mPicLen, activity.mCodeType);
    }

    @Override
    public void onFailure(String code, String msg) {
        // Clearing the field fires its watcher, which re-reads mPicVerify and re-checks the phone
        // bind button; canClickLogin keeps that button disabled while the captcha is shorter than
        // mPicLen.
        activity.binding.etPicverify.setText("");
        ToastUtils.showShort("请输入正确的图形验证码");
        // 获取图形验证码
        activity.mViewModel.getPicVerify(activity.mPicLen);
    }
}
