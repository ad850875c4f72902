/*
 * Click handler that calls selectMenu with index 0; the other three menu listeners pass 1, 2 and 3
 * in order.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;

/**
 * Picks "待沟通" as the remark.
 */
public final class ResumeLabelRemarkMenu1ClickListener implements View.OnClickListener {
    /**
     * The screen whose selectMenu is called; it is fixed when the listener is built.
     */
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkMenu1ClickListener(ResumeLabelRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMenu(0);
    }
}
