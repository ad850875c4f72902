/*
 * Finishes the label settings activity on any click of the view it is set on.
 */
package app.job.main.ui.my.company.resumelabel;

import android.view.View;

import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;

/**
 * Back arrow of the label settings: leaves them.
 */
public final class ResumeLabelBackClickListener implements View.OnClickListener {
    public final ResumeLabelSettingActivity activity;

    public ResumeLabelBackClickListener(ResumeLabelSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set before closing.
        activity.finish();
    }
}
