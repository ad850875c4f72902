/*
 * Observes the registration-finished event and ends the login activity with a result.
 */
package app.shared.ui.login.handlers;

import android.app.Activity;

import androidx.lifecycle.Observer;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * Login screen: closes once registration has finished, passing RESULT_OK on to its own caller.
 */
public final class RegisterSuccessObserver implements Observer<RegisterSuccessCloseActivityEvent> {
    private final LoginActivity activity;

    public RegisterSuccessObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(RegisterSuccessCloseActivityEvent event) {
        // The result is set before finish, so the caller that started the login screen for a
        // result receives RESULT_OK rather than the default canceled result; the event's contents
        // are never read.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
