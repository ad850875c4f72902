/*
 * Handles the phone-check result by checking the stored image code before requesting captcha
 * verification.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;

public class RealNameAuthActivityClosure3
        extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<ExistPhoneBean> {
    public final RealNameAuthActivity owner;

    public RealNameAuthActivityClosure3(RealNameAuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {
        // When the flag is false, nothing happens and no captcha request is sent.
        if (data.isId()) {
            if (TextUtils.isEmpty(this.owner.mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
            } else if (this.owner.mPicVerify.length() != this.owner.mPicLen) {
                ToastUtils.showShort("请输入" + this.owner.mPicLen + "位图形验证码");
            } else {
                // The server checks the user's input against the code stored from the last captcha
                // response.
                this.owner.mViewModel.getCaptcha(this.owner.mPicVerify, this.owner.mPicCode);
            }
        }
    }
}
