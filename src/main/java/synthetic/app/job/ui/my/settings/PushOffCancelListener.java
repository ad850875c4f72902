/*
 * Cancel handler that reaches into the settings activity's view binding and sets swPush checked
 * again, undoing the user's flip of the switch once the off dialog is declined.
 */
package synthetic.app.job.ui.my.settings;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.OnCancelListener;

/**
 * Account settings, "turn push off" dialog: cancel puts the switch back on (which stores push as on).
 */
public final class PushOffCancelListener implements OnCancelListener {
    private final AccountSettingActivity activity;

    public PushOffCancelListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.binding.swPush.setChecked(true);
    }
}
