/*
 * Click handler that finishes the ResumeLabelRemarkActivity, with no save call made on this path;
 * the clicked view is not used.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;

/**
 * Back arrow of the label/remark page: leaves it without saving.
 */
public final class ResumeLabelRemarkBackClickListener implements View.OnClickListener {
    /**
     * The screen to close; it is fixed when the listener is built.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkBackClickListener(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
