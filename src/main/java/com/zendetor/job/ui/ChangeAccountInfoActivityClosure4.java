/*
 * The captcha step: on success it asks the view model to send the SMS code for mPhone, using the
 * returned captcha, mPicLen and mCodeType. On failure it clears the typed picture code, asks for a
 * correct one and loads a new image.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure4
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<CaptchaBean> {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure4(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(CaptchaBean data) {
      this.activity.mViewModel.sendSmsCode(this.activity.mPhone, data.getCaptcha(), this.activity.mPicLen, this.activity.mCodeType);
   }

   @Override
   public void onFailure(String code, String msg) {
      ((ActivityChangeAccountInfoBinding)this.activity.binding).etPic.etVerify.setText("");
      ToastUtils.showShort("请输入正确的图形验证码");
      // A new challenge of the same length replaces the rejected one, so the next try is checked
      // against a fresh mPicCode.
      this.activity.mViewModel.getPicVerify(this.activity.mPicLen);
   }
}
