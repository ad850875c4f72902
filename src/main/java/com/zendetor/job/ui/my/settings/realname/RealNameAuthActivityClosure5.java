/*
 * After the SMS code is sent, disables the send button, starts a 60-second countdown and shows a
 * toast.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class RealNameAuthActivityClosure5 extends BaseActivity.OnCallback {
    public final RealNameAuthActivity owner;

    public RealNameAuthActivityClosure5(RealNameAuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        // Disabled first, so repeated taps cannot send again while the countdown runs.
        this.owner.binding.tvSmsCodeSend.setEnabled(false);
        this.owner.mViewModel.countDown(60);
        ToastUtils.showShort("发送成功");
    }
}
