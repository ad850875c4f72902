/*
 * Relays each captcha reply seen on the register screen to a new RegisterActivityClosure3 bound to
 * the owning activity, so the reply's handling lives in that closure rather than here.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure3;

/**
 * Register screen: hands the captcha check to RegisterActivityClosure3.
 */
public final class CaptchaObserver implements Observer<Resource<CaptchaBean>> {
    private final RegisterActivity owner;

    public CaptchaObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CaptchaBean> resource) {
        // LiveData can deliver null, so null values are skipped and handler is never called on
        // one; every non-null emission gets a fresh closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure3(owner));
        }
    }
}
