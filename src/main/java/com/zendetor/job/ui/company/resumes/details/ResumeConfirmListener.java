/*
 * Confirm handler for the contact notice. Through its closure it makes the activity's view model
 * request the resume contact for the page's id.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.OnDialogListener;

/**
 * Confirms the notice on viewing the contact: asks for the resume contact again.
 */
public final class ResumeConfirmListener implements OnDialogListener {
    public final CompanyResumeDetailActivityClosure9 closure;

    public ResumeConfirmListener(CompanyResumeDetailActivityClosure9 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The activity's mId is passed unchanged, so the request concerns the resume this page is
        // showing.
        closure.activity.mViewModel.getResumeContact(closure.activity.mId);
    }
}
