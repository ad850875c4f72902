/*
 * Click handler that opens ChangeAccountInfoActivity in its reset-password mode, started for a
 * result from the login activity.
 */
package app.shared.ui.login.handlers;

import android.view.View;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Login screen: "forgot password" opens the reset-password form.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // REQUEST_RESET is LoginActivity's own request code, which ties the returning result to
        // this reset flow.
        ChangeAccountInfoActivity.skipTo(activity, ChangeAccountInfoActivity.TYPE_RESET_PSW, LoginActivity.REQUEST_RESET);
    }
}
