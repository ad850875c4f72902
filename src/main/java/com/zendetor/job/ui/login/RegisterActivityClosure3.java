/*
 * Handles the picture-code check. On success, the returned captcha goes to sendSmsCode with the
 * phone, mPicLen and mCodeType. On failure, the picture field is cleared, an error toast shows and
 * a new image is requested, so the user retries against a fresh picture.
 */
package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;

public class RegisterActivityClosure3 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<CaptchaBean> {


    private final RegisterActivity registerActivity;

      public RegisterActivityClosure3(RegisterActivity registerActivity) {
          registerActivity.super();
          this.registerActivity = registerActivity;
      }

      @Override
    public void onSuccess(CaptchaBean data) {
          registerActivity.mViewModel.sendSmsCode(registerActivity.mPhone, data.getCaptcha(), registerActivity.mPicLen, registerActivity.mCodeType);
      }

    @Override
    public void onFailure(String code, String message) {
        registerActivity.binding.etPicVerify.setText("");
        ToastUtils.showShort("请输入正确的图形验证码");
        registerActivity.mViewModel.getPicVerify(registerActivity.mPicLen);
    }
}
