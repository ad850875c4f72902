/*
 * Click listener that opens KefuActivity through the log-off activity's skipIntent helper.
 */
package lib.app.job.ui.my.settings.logoff;

import android.view.View;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

/**
 * Account closing: the help line opens customer service.
 */
public final class TipsClickListener implements View.OnClickListener {
    private final LogOffActivity activity;

    public TipsClickListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the target class is given, and no extras are attached.
        activity.skipIntent(KefuActivity.class);
    }
}
