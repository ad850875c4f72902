/*
 * Handles a successful SMS send: disables the send button, asks the view model to count down from
 * 60 and shows a toast; failures fall to the base OnCallback.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class LoginBindWechatActivityClosure5 extends BaseActivity.OnCallback {
    final LoginBindWechatActivity activity;

    LoginBindWechatActivityClosure5(LoginBindWechatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.binding.sms.tvSend.setEnabled(false);
        activity.mViewModel.countDown(60);
        ToastUtils.showShort("发送成功");
    }
}
