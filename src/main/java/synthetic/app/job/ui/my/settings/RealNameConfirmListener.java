/*
 * Consent-dialog confirm handler that starts RealNameAuthActivity with REQUEST_REAL_NAME, a
 * request code of its own, so the real-name result returns to the settings activity apart from the
 * phone-change results.
 */
package synthetic.app.job.ui.my.settings;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Account settings, real-name consent dialog: "agree" opens real-name verification.
 */
public final class RealNameConfirmListener implements OnDialogListener {
    private final AccountSettingActivity activity;

    public RealNameConfirmListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        RealNameAuthActivity.skipTo(activity, AccountSettingActivity.REQUEST_REAL_NAME);
    }
}
