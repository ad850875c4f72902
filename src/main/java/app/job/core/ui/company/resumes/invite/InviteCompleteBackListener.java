/*
 * Closes the activity it was given whenever the attached view is clicked, with no other state or
 * checks.
 */
package app.job.core.ui.company.resumes.invite;

import android.view.View;

import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;

/**
 * Back arrow of the invite-to-complete page: leaves it.
 */
public final class InviteCompleteBackListener implements View.OnClickListener {
    public final InviteCompleteResumeActivity activity;

    public InviteCompleteBackListener(InviteCompleteResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No setResult call comes before this, so nothing is reported back.
        activity.finish();
    }
}
