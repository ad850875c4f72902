/*
 * Runnable for the failed WeChat profile lookup: it first dismisses the login activity's loading
 * indicator, then shows a short toast, so the spinner never stays over the message.
 */
package app.shared.ui.login.handlers;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * Login screen: the WeChat profile lookup failed; hides the spinner and says so.
 */
public final class WechatLoginFailRunnable implements Runnable {
    private final LoginActivity activity;

    public WechatLoginFailRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cancelLoading();
        ToastUtils.showShort("获取微信用户信息失败，请重新尝试");
    }
}
