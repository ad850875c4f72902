/*
 * Observes a string-valued Resource and passes each non-null emission a fresh closure bound to the
 * activity. That closure decides what success or failure does.
 */
package app.job.core.ui.company.resumes.invite;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivityClosure;

/**
 * Hands the invite-to-complete result to {@link
 * com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivityClosure}.
 */
public final class InviteCompleteResumeObserver implements Observer<Resource<String>> {
    public final InviteCompleteResumeActivity activity;

    public InviteCompleteResumeObserver(InviteCompleteResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<String> resource) {
        // A null emission is ignored rather than dispatched, so the closure only ever sees a real
        // Resource.
        if (resource != null) {
            resource.handler(new InviteCompleteResumeActivityClosure(activity));
        }
    }
}
