/*
 * Confirm handler for the login screen's dialog. It reads the activity and typed phone from the
 * closure it was built with and starts the account-type screen.
 */
package shared.app.ui.login.dialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.ui.login.ChooseAccountTypeActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivityClosure3;

/**
 * Login screen, "phone not registered" dialog: confirm goes to registration with the typed phone.
 */
public final class RegisterConfirmListener implements OnConfirmListener {
    private final LoginActivityClosure3 closure;

    public RegisterConfirmListener(LoginActivityClosure3 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The activity is reached through the closure's loginActivity field, not held directly.
        LoginActivity activity = closure.loginActivity;
        // mPhone is read at confirm time, so the latest typed phone is used, and REQUEST_REGISTER
        // is passed as the request code.
        ChooseAccountTypeActivity.skipTo(activity, activity.mPhone, LoginActivity.REQUEST_REGISTER);
    }
}
