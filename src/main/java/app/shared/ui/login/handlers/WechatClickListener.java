/*
 * Click handler that starts WeChat sign-in through the static WeChatUtils.login, needing nothing
 * from the activity or the clicked view to do so.
 */
package app.shared.ui.login.handlers;

import android.view.View;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.wechat.WeChatUtils;

/**
 * Login screen: the WeChat button starts WeChat sign-in; the code comes back as a WechatRespEvent.
 */
public final class WechatClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public WechatClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WeChatUtils.login();
    }
}
