/*
 * Click handler that starts the child-account login screen from the login activity it was built
 * with; it keeps only that reference, and the clicked view is not used.
 */
package app.shared.ui.login.handlers;

import android.view.View;
import com.zendetor.job.ui.login.ChildAccountLoginActivity;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * Login screen: opens the company child-account login.
 */
public final class ChildAccountClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public ChildAccountClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChildAccountLoginActivity.show(activity);
    }
}
