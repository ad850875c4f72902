/*
 * Forwards each phone or password login result to a fresh LoginActivityClosure6 bound to the login
 * activity, which holds the handling for each outcome.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure6;

/**
 * Login screen: hands the phone/password login result to LoginActivityClosure6.
 */
public final class LoginResultObserver implements Observer<Resource<UserInfoBean>> {
    private final LoginActivity owner;

    public LoginResultObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // A null emission is skipped, so the closure only sees real results and a new one is made
        // for every emission.
        if (resource != null) {
            resource.handler(new LoginActivityClosure6(owner));
        }
    }
}
