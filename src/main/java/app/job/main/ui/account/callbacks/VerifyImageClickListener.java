/*
 * Hands the captcha refresh to the activity's getPic method on any click of the image.
 */
package app.job.main.ui.account.callbacks;

import android.view.View;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: tapping the captcha image fetches a new one.
 */
public final class VerifyImageClickListener implements View.OnClickListener {
    private final ChangeAccountInfoActivity activity;

    public VerifyImageClickListener(ChangeAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The listener keeps no state, so each tap triggers a new call.
        activity.getPic();
    }
}
