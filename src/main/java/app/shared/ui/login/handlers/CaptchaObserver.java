/*
 * Forwards each captcha-check result from the view model to a new LoginActivityClosure4 bound to
 * the login activity, which decides what to do with it; the observer keeps no state of its own.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure4;

/**
 * Login screen: hands the captcha check to LoginActivityClosure4 (then the SMS request).
 */
public final class CaptchaObserver implements Observer<Resource<CaptchaBean>> {
    private final LoginActivity owner;

    public CaptchaObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CaptchaBean> resource) {
        // A null emission is skipped, so the closure only runs when the live data carries an
        // actual result.
        if (resource != null) {
            resource.handler(new LoginActivityClosure4(owner));
        }
    }
}
