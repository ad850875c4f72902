/*
 * Holds the settings activity it was built with and calls finish on it for every tap, so the
 * screen closes the same way whichever view the listener is attached to.
 */
package synthetic.app.job.ui.my.settings;

import android.view.View;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

/**
 * Account settings: the title back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public BackClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
