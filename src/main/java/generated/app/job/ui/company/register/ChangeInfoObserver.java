/*
 * Relays each basic-info save reply, whose data is untyped, to a new
 * CompanyBasicInfoActivityClosure2 bound to the basic-info screen, which handles what follows a
 * save.
 */
package generated.app.job.ui.company.register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivityClosure2;

/**
 * Hands the basic-info save result to {@link
 * com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivityClosure2}, which opens the
 * contract step.
 */
public final class ChangeInfoObserver implements Observer<Resource<Object>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyBasicInfoActivity activity;

    public ChangeInfoObserver(CompanyBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure.
        if (resource != null) {
            resource.handler(new CompanyBasicInfoActivityClosure2(activity));
        }
    }
}
