/*
 * Relays each remark-save reply, whose data is untyped, to a new ResumeLabelRemarkActivityClosure5
 * bound to ResumeLabelRemarkActivity, which does the handling.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure5;

/**
 * Hands the remark-save result to {@link
 * com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure5}.
 */
public final class ResumeLabelRemarkSaveRemarkObserver implements Observer<Resource<Object>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkSaveRemarkObserver(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, kept apart from the label-save path.
        if (resource != null) {
            resource.handler(new ResumeLabelRemarkActivityClosure5(activity));
        }
    }
}
