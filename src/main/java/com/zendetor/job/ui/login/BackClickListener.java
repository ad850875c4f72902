/*
 * Click listener that finishes the WeChat bind activity when the title's back arrow is tapped.
 */
package com.zendetor.job.ui.login;

import android.view.View;

/**
 * WeChat bind screen: the title back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final LoginBindWechatActivity activity;

    public BackClickListener(LoginBindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
