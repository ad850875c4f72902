/*
 * Forwards each picture-captcha result from the view model to a fresh LoginActivityClosure2 bound
 * to the login activity, which holds the handling for each outcome.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure2;

/**
 * Login screen: hands the picture-captcha result to LoginActivityClosure2.
 */
public final class PicVerifyObserver implements Observer<Resource<PicVerifyBean>> {
    private final LoginActivity owner;

    public PicVerifyObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<PicVerifyBean> resource) {
        // Null emissions are dropped; every non-null result gets its own closure, so nothing
        // carries between picture loads.
        if (resource != null) {
            resource.handler(new LoginActivityClosure2(owner));
        }
    }
}
