/*
 * Tap handler that starts LogOffActivity with REQUEST_LOG_OFF, so the settings activity can pick
 * up the account-closing outcome under that request code when the screen returns.
 */
package synthetic.app.job.ui.my.settings;

import android.view.View;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

/**
 * Account settings: opens the account-closing screen.
 */
public final class UserDeleteClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public UserDeleteClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogOffActivity.skipTo(activity, AccountSettingActivity.REQUEST_LOG_OFF);
    }
}
