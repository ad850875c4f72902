/*
 * Relays each label-save reply, whose data is untyped, to a new ResumeLabelRemarkActivityClosure4
 * bound to ResumeLabelRemarkActivity, which does the handling.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure4;

/**
 * Hands the label-save result to {@link
 * com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure4}.
 */
public final class ResumeLabelRemarkSaveLabelsObserver implements Observer<Resource<Object>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkSaveLabelsObserver(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, kept apart from the remark-save path.
        if (resource != null) {
            resource.handler(new ResumeLabelRemarkActivityClosure4(activity));
        }
    }
}
