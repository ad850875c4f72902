/*
 * Turns each toggle of the auto-send switch into a one-entry settings map sent through the
 * activity's view model.
 */
package lib.app.job.ui.my.settings.greet;

import android.widget.CompoundButton;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import java.util.HashMap;

/**
 * Greeting phrases: the auto-send switch stores the auto_send_im_greet_switch user setting.
 */
public final class AutoSendCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final GreetPhraseActivity activity;

    public AutoSendCheckedChangeListener(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A new map is built for each toggle and holds only the changed key. For example,
        // switching off sends {auto_send_im_greet_switch=false}.
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("auto_send_im_greet_switch", isChecked);
        // Sent as soon as the switch changes, with no debounce, so rapid toggles send one request
        // each.
        activity.mViewModel.updateUserSetting(settings);
    }
}
