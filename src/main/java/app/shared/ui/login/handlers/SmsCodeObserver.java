/*
 * Forwards each SMS-send result, whose payload is an untyped Object, to a fresh
 * LoginActivityClosure5 bound to the login activity.
 */
package app.shared.ui.login.handlers;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure5;

/**
 * Login screen: hands the SMS-send result to LoginActivityClosure5 (countdown).
 */
public final class SmsCodeObserver implements Observer<Resource<Object>> {
    private final LoginActivity owner;

    public SmsCodeObserver(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are skipped, so the closure only runs for a real send result.
        if (resource != null) {
            resource.handler(new LoginActivityClosure5(owner));
        }
    }
}
