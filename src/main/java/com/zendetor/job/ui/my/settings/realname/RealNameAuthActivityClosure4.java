/*
 * Handles the captcha check. A failure resets the image code; a success requests the SMS code.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;

public class RealNameAuthActivityClosure4
        extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<CaptchaBean> {
    public final RealNameAuthActivity owner;

    public RealNameAuthActivityClosure4(RealNameAuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Clears the wrong input and fetches a fresh image, so the rejected code is not reused.
        this.owner.binding.etPicCode.setText("");
        ToastUtils.showShort("请输入正确的图形验证码");
        this.owner.mViewModel.getPicVerify(this.owner.mPicLen);
    }

    @Override
    public void onSuccess(CaptchaBean data) {
        // Sends the captcha token from the response, not the user's input, together with the phone
        // and the fixed code type.
        this.owner.mViewModel.sendSmsCode(this.owner.mPhone, data.getCaptcha(), this.owner.mPicLen, this.owner.mCodeType);
    }
}
