/*
 * Closes the owning job-wish activity whenever the registration-finished event is observed. The
 * event's contents are never read, so any emission, a repeated one included, just calls finish.
 */
package com.zendetor.job.ui.my.person.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;

/** End of the person registration guide: closes the job-wish step. */
public final class RegisterSuccessObserver implements Observer<PersonalRegisterSuccessEndProcessEvent> {

    private final FindWorkTypeActivity owner;

    public RegisterSuccessObserver(FindWorkTypeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(PersonalRegisterSuccessEndProcessEvent event) {
        owner.finish();
    }
}
