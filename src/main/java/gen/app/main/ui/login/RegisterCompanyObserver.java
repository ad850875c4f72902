/*
 * Relays each company-registration reply seen on the register screen to a new
 * RegisterActivityClosure6 bound to the owning activity, keeping this path apart from the personal
 * one.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure6;

/**
 * Register screen: hands the company registration result to RegisterActivityClosure6.
 */
public final class RegisterCompanyObserver implements Observer<Resource<RegisterBean>> {
    private final RegisterActivity owner;

    public RegisterCompanyObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<RegisterBean> resource) {
        // Null values are skipped so handler is never called on null; each non-null emission
        // builds its own closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure6(owner));
        }
    }
}
