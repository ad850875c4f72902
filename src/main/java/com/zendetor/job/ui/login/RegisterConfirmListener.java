/*
 * Confirm action of the dialog raised by LoginBindWechatActivityClosure3. It reaches the bind
 * activity through the closure's activity field and opens account-type selection with the phone
 * number held in mPhone.
 */
package com.zendetor.job.ui.login;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * WeChat bind screen, "phone not registered" dialog: confirm goes to registration with the typed
 * phone.
 */
public final class RegisterConfirmListener implements OnConfirmListener {
    private final LoginBindWechatActivityClosure3 closure;

    public RegisterConfirmListener(LoginBindWechatActivityClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        LoginBindWechatActivity activity = closure.activity;
        // Same request code as the screen's own register link, so a finished registration closes
        // this screen too.
        ChooseAccountTypeActivity.skipTo(activity, activity.mPhone, LoginBindWechatActivity.REQUEST_WECHAT_BIND);
    }
}
