/*
 * Relays each chat user-id reply seen by CompanyReceiveInterviewActivity to a new
 * CompanyReceiveInterviewActivityClosure3 bound to that activity, which does the handling.
 */
package generated.app.main.ui.my.company.interview;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivityClosure3;

/**
 * Hands the chat user id to {@link
 * com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivityClosure3}.
 */
public final class InterviewIMUserIdObserver implements Observer<Resource<IMUserIdBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyReceiveInterviewActivity activity;

    public InterviewIMUserIdObserver(CompanyReceiveInterviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<IMUserIdBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so repeated replies are handled one by one.
        if (resource != null) {
            resource.handler(new CompanyReceiveInterviewActivityClosure3(activity));
        }
    }
}
