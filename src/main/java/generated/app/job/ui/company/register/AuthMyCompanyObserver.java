/*
 * Relays each own-company reply seen by the licence screen to a new
 * CompanyAuthenticationActivityClosure3 bound to that activity, which does all the handling.
 */
package generated.app.job.ui.company.register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivity;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivityClosure3;

/**
 * Hands the own-company reply to {@link
 * com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivityClosure3} (shows the full
 * company name).
 */
public final class AuthMyCompanyObserver implements Observer<Resource<CompanyBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyAuthenticationActivity activity;

    public AuthMyCompanyObserver(CompanyAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyBean> resource) {
        // A null value is skipped so handler is never called on null; each non-null emission
        // builds its own closure, so no closure state carries over from one reply to the next.
        if (resource != null) {
            resource.handler(new CompanyAuthenticationActivityClosure3(activity));
        }
    }
}
