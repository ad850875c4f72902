/*
 * Tap handler that launches PlatformVerificationActivity through its skipTo helper with the held
 * settings activity as context; no request code is given, so nothing is reported back to this
 * screen.
 */
package synthetic.app.job.ui.my.settings;

import android.view.View;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

/**
 * Account settings (company): opens the platform verification screen.
 */
public final class PlatformVerifyClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public PlatformVerifyClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PlatformVerificationActivity.skipTo(activity);
    }
}
