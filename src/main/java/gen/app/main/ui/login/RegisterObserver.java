/*
 * Relays each personal-registration reply seen on the register screen to a new
 * RegisterActivityClosure5 bound to the owning activity, which does the handling.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure5;

/**
 * Register screen: hands the personal registration result to RegisterActivityClosure5.
 */
public final class RegisterObserver implements Observer<Resource<RegisterBean>> {
    private final RegisterActivity owner;

    public RegisterObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<RegisterBean> resource) {
        // Null values are skipped so handler is never called on null; each non-null emission
        // builds its own closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure5(owner));
        }
    }
}
