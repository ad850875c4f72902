/*
 * Click listener whose only action is to finish the log-off activity.
 */
package lib.app.job.ui.my.settings.logoff;

import android.view.View;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

/**
 * Account closing: the title back arrow closes the screen.
 */
public final class LogOffBackClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced.
     */
    private final LogOffActivity activity;

    public LogOffBackClickListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
