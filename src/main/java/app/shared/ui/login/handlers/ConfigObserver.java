/*
 * Forwards each config result from the view model to a new LoginActivityClosure bound to the login
 * activity, which holds the handling for each outcome; nothing is stored here.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure;

/**
 * Login screen: hands the config result to LoginActivityClosure (login type, then the layout).
 */
public final class ConfigObserver implements Observer<Resource<ConfigBean>> {
    private final LoginActivity owner;

    public ConfigObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ConfigBean> resource) {
        // A null emission is dropped, so the closure is built only for an actual result.
        if (resource != null) {
            resource.handler(new LoginActivityClosure(owner));
        }
    }
}
