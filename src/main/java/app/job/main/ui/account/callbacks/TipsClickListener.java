/*
 * Opens the customer-service activity through the change-account activity's skipIntent helper on
 * any click.
 */
package app.job.main.ui.account.callbacks;

import android.view.View;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: the help line opens customer service.
 */
public final class TipsClickListener implements View.OnClickListener {
    private final ChangeAccountInfoActivity activity;

    public TipsClickListener(ChangeAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the target class is passed to skipIntent.
        activity.skipIntent(KefuActivity.class);
    }
}
