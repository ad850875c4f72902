/*
 * Relays each phone-exists reply seen on the register screen to a new RegisterActivityClosure2
 * bound to the owning activity, which decides what the screen does next.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure2;

/**
 * Register screen: hands the phone-exists check to RegisterActivityClosure2.
 */
public final class ExistPhoneObserver2 implements Observer<Resource<ExistPhoneBean>> {
    private final RegisterActivity owner;

    public ExistPhoneObserver2(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ExistPhoneBean> resource) {
        // Null values are skipped so handler is never called on null; each non-null emission
        // builds its own closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure2(owner));
        }
    }
}
