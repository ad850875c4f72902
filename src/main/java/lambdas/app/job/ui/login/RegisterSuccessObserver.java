/*
 * Observer for a registration-finished event. It finishes the account-type activity, so that
 * activity does not remain once registration is done.
 */
package lambdas.app.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.ui.login.ChooseAccountTypeActivity;

/**
 * Account-type screen: closes once registration has finished.
 */
public final class RegisterSuccessObserver implements Observer<RegisterSuccessCloseActivityEvent> {
    private final ChooseAccountTypeActivity activity;

    public RegisterSuccessObserver(ChooseAccountTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(RegisterSuccessCloseActivityEvent event) {
        // The event's contents are never read, so any emission, null included, ends the activity.
        activity.finish();
    }
}
