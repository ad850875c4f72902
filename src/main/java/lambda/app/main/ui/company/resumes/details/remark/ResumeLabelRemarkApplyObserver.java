/*
 * Relays each application reply seen by ResumeLabelRemarkActivity to a new
 * ResumeLabelRemarkActivityClosure3 bound to that activity, which does the handling for this reply
 * type.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure3;

/**
 * Hands the application (its remark) to {@link
 * com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure3}.
 */
public final class ResumeLabelRemarkApplyObserver implements Observer<Resource<ResumeApplyBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkApplyObserver(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeApplyBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so no closure state carries over when the application is fetched again.
        if (resource != null) {
            resource.handler(new ResumeLabelRemarkActivityClosure3(activity));
        }
    }
}
