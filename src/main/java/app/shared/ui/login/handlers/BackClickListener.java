/*
 * Keeps the login activity it was created with and calls finish on it for every click, so each
 * instance is tied to one screen.
 */
package app.shared.ui.login.handlers;

import android.view.View;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * Login screen: the title back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public BackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
