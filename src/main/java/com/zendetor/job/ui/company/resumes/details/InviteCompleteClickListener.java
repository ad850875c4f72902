/*
 * Click handler that hands every click to the activity's inviteComplete, the same call the section
 * list's invite link makes.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

/**
 * "邀请完善" on a received resume: opens the invitation to complete the resume.
 */
public final class InviteCompleteClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivity activity;

    public InviteCompleteClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inviteComplete();
    }
}
