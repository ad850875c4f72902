/*
 * Observer for the end-of-registration event that finishes the basic-info activity.
 */
package libs.job.core.ui.person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;

/** End of the person registration guide: closes the basic-info step. */
public final class RegisterEndObserver implements Observer<PersonalRegisterSuccessEndProcessEvent> {

    private final InputBasicInfoActivity owner;

    public RegisterEndObserver(InputBasicInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(PersonalRegisterSuccessEndProcessEvent event) {
        // The event's contents are not read, so any emission closes the activity.
        owner.finish();
    }
}
