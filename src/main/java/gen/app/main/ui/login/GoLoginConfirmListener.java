/*
 * Confirm action of a popup, held by a RegisterActivityClosure2: it opens LoginActivity from that
 * closure's register activity, passing the phone the user entered and
 * RegisterActivity.REQUEST_LOGIN.
 */
package gen.app.main.ui.login;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure2;

/**
 * Register screen, "phone already registered" dialog: confirm opens login with that phone.
 */
public final class GoLoginConfirmListener implements OnConfirmListener {
    private final RegisterActivityClosure2 closure;

    public GoLoginConfirmListener(RegisterActivityClosure2 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The activity and its mPhone are read when the user confirms, not when the listener is
        // built, so the phone passed is whatever the field holds at that moment.
        RegisterActivity activity = closure.registerActivity;
        LoginActivity.skipTo(activity, activity.mPhone, RegisterActivity.REQUEST_LOGIN);
    }
}
