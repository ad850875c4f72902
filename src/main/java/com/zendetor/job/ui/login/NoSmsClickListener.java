/*
 * Click listener that opens the customer-service screen through the bind activity's skipIntent
 * helper, passing only the target class.
 */
package com.zendetor.job.ui.login;

import android.view.View;
import com.zendetor.job.ui.my.kefu.KefuActivity;

/**
 * WeChat bind screen: "no SMS received" opens customer service.
 */
public final class NoSmsClickListener implements View.OnClickListener {
    private final LoginBindWechatActivity activity;

    public NoSmsClickListener(LoginBindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.skipIntent(KefuActivity.class);
    }
}
