/*
 * Click listener that opens the account-info screen in reset-password mode from the bind activity.
 */
package com.zendetor.job.ui.login;

import android.view.View;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * WeChat bind screen: "forgot password" opens the reset-password form.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    private final LoginBindWechatActivity activity;

    public ForgetPasswordClickListener(LoginBindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // It is started for a result under REQUEST_RESET, so the reply comes back to the bind
        // activity with that request code.
        ChangeAccountInfoActivity.skipTo(activity, ChangeAccountInfoActivity.TYPE_RESET_PSW, LoginBindWechatActivity.REQUEST_RESET);
    }
}
