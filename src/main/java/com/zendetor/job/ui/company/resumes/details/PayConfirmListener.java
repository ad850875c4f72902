/*
 * Confirm handler for the fee dialog. It reaches the activity through the closure it was built
 * with and asks the activity's view model to buy the chat record for the shown resume.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.OnDialogListener;

/**
 * "立即支付" when chatting costs a fee: buys the chat with this job seeker.
 */
public final class PayConfirmListener implements OnDialogListener {
    public final CompanyResumeDetailActivityClosure7 closure;

    public PayConfirmListener(CompanyResumeDetailActivityClosure7 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The resume id is sent as a string. mResumeBean is read without a null check, so the
        // resume must already be loaded when the dialog is confirmed.
        closure.activity.mViewModel.buyRecordByUserId(String.valueOf(closure.activity.mResumeBean.getId()));
    }
}
