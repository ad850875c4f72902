/*
 * Relays each interview-list reply seen by CompanyReceiveInterviewActivity to a new
 * CompanyReceiveInterviewActivityClosure bound to that activity, which does the list handling.
 */
package generated.app.main.ui.my.company.interview;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivityClosure;

/**
 * Hands each interview-list page to {@link
 * com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivityClosure}.
 */
public final class CompanyInterviewListObserver implements Observer<Resource<CompanyInterviewListBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyReceiveInterviewActivity activity;

    public CompanyInterviewListObserver(CompanyReceiveInterviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyInterviewListBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so one page's handling carries no closure state into the next.
        if (resource != null) {
            resource.handler(new CompanyReceiveInterviewActivityClosure(activity));
        }
    }
}
