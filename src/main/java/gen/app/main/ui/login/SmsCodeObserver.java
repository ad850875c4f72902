/*
 * Relays each SMS-send reply, whose data is untyped, to a new RegisterActivityClosure4 bound to
 * the register activity.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure4;

/**
 * Register screen: hands the SMS-send result to RegisterActivityClosure4.
 */
public final class SmsCodeObserver implements Observer<Resource<Object>> {
    private final RegisterActivity owner;

    public SmsCodeObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null values are skipped so handler is never called on null; each non-null emission
        // builds its own closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure4(owner));
        }
    }
}
