/*
 * Click handler that starts a company-info request on the view model and returns at once, leaving
 * the result to the observer of that request.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

/**
 * "约面试" on a received resume: fetches the company info, whose reply opens the interview invitation.
 */
public final class InterviewClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivity activity;

    public InterviewClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewModel.getCompanyInfo();
    }
}
