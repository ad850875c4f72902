/*
 * Finishes the owning education-step activity whenever a registration-end event is observed; the
 * event's content is never read, so any emission, even null, closes the screen.
 */
package app.job.main.ui.person.register.guide;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;

/** End of the person registration guide: closes the education step. */
public final class ProcessEndObserver implements Observer<PersonalRegisterSuccessEndProcessEvent> {

    private final EducateExperiencedActivity owner;

    public ProcessEndObserver(EducateExperiencedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(PersonalRegisterSuccessEndProcessEvent event) {
        owner.finish();
    }
}
