package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLoginBinding;

/**
 * Callback for the SMS send request; the result body is ignored.
 */
public class LoginActivityClosure5 extends BaseActivity.OnCallback {
    public final LoginActivity loginActivity;

    public LoginActivityClosure5(LoginActivity useractivity) {
        useractivity.super();
        this.loginActivity = useractivity;
    }

    @Override
    public void onSuccess(Object obj) {
        ((ActivityLoginBinding) this.loginActivity.binding).sms.tvSend.setEnabled(false);
        // The countdown length is 60.
        this.loginActivity.mViewModel.countDown(60);
        ToastUtils.showShort("\u53d1\u9001\u6210\u529f");
    }
}
