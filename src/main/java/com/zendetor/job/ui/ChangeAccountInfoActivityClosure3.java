/*
 * Decides what to do with the result of a phone lookup, based on the screen's mType. Types 1, 3, 5
 * and 6 require the phone to exist. Types 2, 4 and 7 require it to be new, and the server's 404
 * counts as "not found". In both cases the flow then checks the typed picture code and asks for a
 * captcha, which leads on to sending the SMS.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure3
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<ExistPhoneBean> {
    final ChangeAccountInfoActivity activity;

    ChangeAccountInfoActivityClosure3(ChangeAccountInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {
        // Types outside these two groups, such as 0 or 8, do nothing on success.
        switch(this.activity.mType) {
            case 1:
            case 3:
            case 5:
            case 6:
                // If the phone is not found for types 1, 3, 5 or 6, the flow stops without a
                // toast.
                if (data.isId()) {
                    if (TextUtils.isEmpty(this.activity.mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }

                    // The length must match exactly. For example, with mPicLen 4, the input "ab3"
                    // has length 3, so the toast reads "请输入4位图形验证码" and no request is sent.
                    if (this.activity.mPicVerify.length() != this.activity.mPicLen) {
                        ToastUtils.showShort("请输入" + this.activity.mPicLen + "位图形验证码");
                        return;
                    }

                    this.activity.mViewModel.getCaptcha(this.activity.mPicVerify, this.activity.mPicCode);
                }
                break;
            case 2:
            case 4:
            case 7:
                // For these types a successful lookup means the number is already taken, so the
                // flow stops here. Case 7 falls through to default, which only breaks.
                ToastUtils.showShort("该手机号已存在");
            default:
                break;
        }

    }

    @Override
    public void onFailure(String code, String msg) {
        // Failures for types outside 2, 4 and 7 go to the base handling. For 2, 4 and 7, a 404
        // means the phone is free and the flow continues.
        if (this.activity.mType != 2 && this.activity.mType != 4 && this.activity.mType != 7) {
            super.onFailure(code, msg);
        } else if (code.equals("404")) {
            if (TextUtils.isEmpty(this.activity.mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }

            if (this.activity.mPicVerify.length() != this.activity.mPicLen) {
                ToastUtils.showShort("请输入" + this.activity.mPicLen + "位图形验证码");
                return;
            }

            this.activity.mViewModel.getCaptcha(this.activity.mPicVerify, this.activity.mPicCode);
        } else {
            ToastUtils.showShort(msg);
        }

    }
}
