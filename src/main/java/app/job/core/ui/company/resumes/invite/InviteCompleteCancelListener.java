/*
 * Ends the activity it was given on any click of the attached view; nothing is sent or saved
 * first.
 */
package app.job.core.ui.company.resumes.invite;

import android.view.View;

import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;

/**
 * "取消" of the invite-to-complete page: leaves it without sending.
 */
public final class InviteCompleteCancelListener implements View.OnClickListener {
    public final InviteCompleteResumeActivity activity;

    public InviteCompleteCancelListener(InviteCompleteResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set, so leaving this way reports nothing back.
        activity.finish();
    }
}
