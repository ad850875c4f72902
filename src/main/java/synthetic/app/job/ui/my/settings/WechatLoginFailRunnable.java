/*
 * Runnable that first calls cancelLoading on the held settings activity, so the spinner is not
 * left showing, and then shows a short toast telling the user to try again.
 */
package synthetic.app.job.ui.my.settings;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

/**
 * Account settings: the WeChat profile lookup for binding failed; hides the spinner and says so.
 */
public final class WechatLoginFailRunnable implements Runnable {
    private final AccountSettingActivity activity;

    public WechatLoginFailRunnable(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cancelLoading();
        ToastUtils.showShort("获取微信用户信息失败，请重新尝试");
    }
}
