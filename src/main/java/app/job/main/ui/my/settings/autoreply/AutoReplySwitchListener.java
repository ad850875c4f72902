/*
 * Turns each toggle of the auto-reply switch into a one-entry settings map and sends that map
 * through the activity's view model.
 */
package app.job.main.ui.my.settings.autoreply;

import android.widget.CompoundButton;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import java.util.HashMap;

/**
 * Auto-reply phrases: the switch stores the im_auto_reply user setting; the list shows or hides on the answer.
 */
public final class AutoReplySwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final AutoReplyPhraseActivity activity;

    public AutoReplySwitchListener(AutoReplyPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A new map is built for each toggle and carries only this key, so no other user setting
        // is sent with it.
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("im_auto_reply", isChecked);
        activity.mViewModel.updateUserSetting(settings);
    }
}
