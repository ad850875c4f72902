/*
 * Click handler that calls selectMenu with index 3, the last of the four menu indexes from 0 to 3.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;

/**
 * Picks the custom remark as the remark.
 */
public final class ResumeLabelRemarkMenu4ClickListener implements View.OnClickListener {
    /**
     * The screen whose selectMenu is called; it is fixed when the listener is built.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkMenu4ClickListener(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(3);
    }
}
