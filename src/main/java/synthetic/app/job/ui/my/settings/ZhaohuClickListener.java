/*
 * Tap handler that launches GreetPhraseActivity through its skipTo helper with the held settings
 * activity as context; no request code is passed, so no result returns to the settings screen.
 */
package synthetic.app.job.ui.my.settings;

import android.view.View;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;

/**
 * Account settings: opens the greeting-phrase settings.
 */
public final class ZhaohuClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public ZhaohuClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GreetPhraseActivity.skipTo(activity);
    }
}
