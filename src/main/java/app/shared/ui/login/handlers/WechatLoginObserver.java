/*
 * Forwards each WeChat login result to a fresh LoginActivityClosure7 bound to the login activity,
 * which holds the handling for each outcome.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure7;

/**
 * Login screen: hands the WeChat login result to LoginActivityClosure7.
 */
public final class WechatLoginObserver implements Observer<Resource<UserInfoBean>> {
    private final LoginActivity owner;

    public WechatLoginObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // A null emission is skipped; every non-null result gets its own closure, so nothing is
        // shared between attempts.
        if (resource != null) {
            resource.handler(new LoginActivityClosure7(owner));
        }
    }
}
