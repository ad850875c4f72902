/*
 * Relays each licence-change reply, whose data is untyped, to a new
 * CompanyAuthenticationActivityClosure2 bound to the licence screen, which handles what follows
 * the change.
 */
package generated.app.job.ui.company.register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivity;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivityClosure2;

/**
 * Hands the licence-change result to {@link
 * com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivityClosure2}, which ends the
 * register flow.
 */
public final class ChangeLicenceObserver implements Observer<Resource<Object>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyAuthenticationActivity activity;

    public ChangeLicenceObserver(CompanyAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure.
        if (resource != null) {
            resource.handler(new CompanyAuthenticationActivityClosure2(activity));
        }
    }
}
