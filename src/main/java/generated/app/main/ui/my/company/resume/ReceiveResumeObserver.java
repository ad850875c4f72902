/*
 * Relays each received-resume reply seen by CompanyReceiveResumeActivity to a new
 * CompanyReceiveResumeActivityClosure bound to that activity, which does the list handling.
 */
package generated.app.main.ui.my.company.resume;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivityClosure;

/**
 * Hands each received-resume page to {@link
 * com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivityClosure}.
 */
public final class ReceiveResumeObserver implements Observer<Resource<ReceiveResumeBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyReceiveResumeActivity activity;

    public ReceiveResumeObserver(CompanyReceiveResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ReceiveResumeBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so pages are handled one by one.
        if (resource != null) {
            resource.handler(new CompanyReceiveResumeActivityClosure(activity));
        }
    }
}
