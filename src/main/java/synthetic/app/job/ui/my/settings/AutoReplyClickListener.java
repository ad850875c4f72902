/*
 * Tap handler that launches AutoReplyPhraseActivity through its skipTo helper, with the held
 * settings activity as the starting context; no request code is passed, so no result comes back to
 * the settings screen.
 */
package synthetic.app.job.ui.my.settings;

import android.view.View;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

/**
 * Account settings (company): opens the auto-reply phrase settings.
 */
public final class AutoReplyClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public AutoReplyClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AutoReplyPhraseActivity.skipTo(activity);
    }
}
