/*
 * Relays each resume-detail reply seen by ResumeLabelRemarkActivity to a new
 * ResumeLabelRemarkActivityClosure bound to that activity, which does the handling.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure;

/**
 * Hands the resume detail to {@link
 * com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure}.
 */
public final class ResumeLabelRemarkDetailObserver implements Observer<Resource<ResumeBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkDetailObserver(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so a reload is handled like a first load.
        if (resource != null) {
            resource.handler(new ResumeLabelRemarkActivityClosure(activity));
        }
    }
}
