/*
 * Click handler that calls selectMenu with index 2, the third of the four menu indexes from 0 to
 * 3.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;

/**
 * Picks "面试通过" as the remark.
 */
public final class ResumeLabelRemarkMenu3ClickListener implements View.OnClickListener {
    /**
     * The screen whose selectMenu is called; it is fixed when the listener is built.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkMenu3ClickListener(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(2);
    }
}
