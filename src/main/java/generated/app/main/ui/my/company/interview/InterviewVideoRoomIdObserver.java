/*
 * Relays each video-call room reply seen by CompanyReceiveInterviewActivity to a new
 * CompanyReceiveInterviewActivityClosure2 bound to that activity, which does the handling.
 */
package generated.app.main.ui.my.company.interview;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivityClosure2;

/**
 * Hands the video-interview room to {@link
 * com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivityClosure2}.
 */
public final class InterviewVideoRoomIdObserver implements Observer<Resource<VideoCallRoomBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyReceiveInterviewActivity activity;

    public InterviewVideoRoomIdObserver(CompanyReceiveInterviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<VideoCallRoomBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so repeated room replies are handled one by one.
        if (resource != null) {
            resource.handler(new CompanyReceiveInterviewActivityClosure2(activity));
        }
    }
}
