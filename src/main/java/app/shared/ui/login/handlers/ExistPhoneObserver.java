/*
 * Passes each phone-exists result from the view model into a fresh LoginActivityClosure3 bound to
 * the login activity, which holds the logic for each outcome.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure3;

/**
 * Login screen: hands the phone-exists check to LoginActivityClosure3.
 */
public final class ExistPhoneObserver implements Observer<Resource<ExistPhoneBean>> {
    private final LoginActivity owner;

    public ExistPhoneObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ExistPhoneBean> resource) {
        // Null emissions are dropped; otherwise a new closure is built per result, so no state
        // carries over between checks.
        if (resource != null) {
            resource.handler(new LoginActivityClosure3(owner));
        }
    }
}
