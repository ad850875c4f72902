/*
 * Click handler that moves from the login activity to KefuActivity through the activity's own
 * skipIntent helper; it holds only the activity reference and ignores the clicked view.
 */
package app.shared.ui.login.handlers;

import android.view.View;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

/**
 * Login screen: "no SMS received" opens customer service.
 */
public final class NoSmsClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public NoSmsClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.skipIntent(KefuActivity.class);
    }
}
