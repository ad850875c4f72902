/*
 * Relays each company-label reply seen by ResumeLabelRemarkActivity to a new
 * ResumeLabelRemarkActivityClosure2 bound to that activity; that closure is what the label-list
 * listeners and the text provider are built with.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure2;

/**
 * Hands the company's label list to {@link
 * com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure2}.
 */
public final class ResumeLabelRemarkLabelObserver implements Observer<Resource<ResumeLabelBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkLabelObserver(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeLabelBean> resource) {
        // A null value is skipped so handler is never called on null; each emission builds its own
        // closure, so reloading the labels makes a new one.
        if (resource != null) {
            resource.handler(new ResumeLabelRemarkActivityClosure2(activity));
        }
    }
}
