/*
 * Relays each own-company reply seen by the basic-info screen to a new
 * CompanyBasicInfoActivityClosure bound to that activity, which does all the handling.
 */
package generated.app.job.ui.company.register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivityClosure;

/**
 * Hands the own-company reply to {@link
 * com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivityClosure} (keeps the bean,
 * shows the name).
 */
public final class BasicInfoMyCompanyObserver implements Observer<Resource<CompanyBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyBasicInfoActivity activity;

    public BasicInfoMyCompanyObserver(CompanyBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyBean> resource) {
        // A null value is skipped so handler is never called on null; each non-null emission
        // builds its own closure, so no closure state carries over between replies.
        if (resource != null) {
            resource.handler(new CompanyBasicInfoActivityClosure(activity));
        }
    }
}
