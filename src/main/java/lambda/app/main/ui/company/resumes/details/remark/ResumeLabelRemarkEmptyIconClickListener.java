/*
 * Click handler that opens ResumeLabelSettingActivity from the activity held by a
 * ResumeLabelRemarkActivityClosure2, passing ResumeLabelRemarkActivity.REQUEST_RESUME_LABEL.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure2;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;

/**
 * The picture shown when the company has no labels yet: opens the label settings; labels added
 * there are loaded on return.
 */
public final class ResumeLabelRemarkEmptyIconClickListener implements View.OnClickListener {
    /**
     * The closure is kept rather than the activity, and its activity field is read only when a
     * click happens.
     */
    public final ResumeLabelRemarkActivityClosure2 closure;

    public ResumeLabelRemarkEmptyIconClickListener(ResumeLabelRemarkActivityClosure2 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used; the text listener does the same thing with the same
        // request value, so both entry points come back through one path.
        ResumeLabelSettingActivity.skipTo(closure.activity, ResumeLabelRemarkActivity.REQUEST_RESUME_LABEL);
    }
}
