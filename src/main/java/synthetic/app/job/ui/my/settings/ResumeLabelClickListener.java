/*
 * Tap handler that starts ResumeLabelSettingActivity with REQUEST_RESUME_LABEL, so unlike the
 * plain skipTo rows, this one expects a result back at the settings activity under its own request
 * code.
 */
package synthetic.app.job.ui.my.settings;

import android.view.View;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

/**
 * Account settings (company): opens the resume-label settings.
 */
public final class ResumeLabelClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public ResumeLabelClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ResumeLabelSettingActivity.skipTo(activity, AccountSettingActivity.REQUEST_RESUME_LABEL);
    }
}
