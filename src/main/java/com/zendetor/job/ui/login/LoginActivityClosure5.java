/*
 * Reacts to a successful SMS send; failures keep the behaviour inherited from OnCallback.
 */
package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class LoginActivityClosure5 extends BaseActivity.OnCallback {
    public final LoginActivity loginActivity;

    public LoginActivityClosure5(LoginActivity activity) {
        activity.super();
        this.loginActivity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Disables the send button and starts a 60-step countdown in the view model; the result
        // object itself is not used.
        this.loginActivity.binding.sms.tvSend.setEnabled(false);
        this.loginActivity.mViewModel.countDown(60);
        ToastUtils.showShort("\u53d1\u9001\u6210\u529f");
    }
}
