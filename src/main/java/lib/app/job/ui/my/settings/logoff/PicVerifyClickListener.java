/*
 * Click listener that delegates to the activity's getPic(), so each tap on the captcha image asks
 * for a new one.
 */
package lib.app.job.ui.my.settings.logoff;

import android.view.View;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

/**
 * Account closing: tapping the captcha image fetches a new one.
 */
public final class PicVerifyClickListener implements View.OnClickListener {
    /**
     * Assigned once by the constructor.
     */
    private final LogOffActivity activity;

    public PicVerifyClickListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPic();
    }
}
