/*
 * After an SMS code is sent, disables the send button and starts a 60-unit countdown. Failures use
 * the inherited OnCallback handling.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class LoginActivityClosure5 extends BaseActivity.OnCallback {
    final LoginActivity activity;

    LoginActivityClosure5(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.binding.sms.tvSend.setEnabled(false);
        activity.mViewModel.countDown(60);
        ToastUtils.showShort("发送成功");
    }
}
