/*
 * Confirm handler for the low-balance dialog. It reaches the activity through the closure it holds
 * and starts the company finance screen.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "去充值" when the balance is too low: opens the finance page, where the balance is topped up.
 */
public final class RechargeConfirmListener implements OnDialogListener {
    public final CompanyResumeDetailActivityClosure8 closure;

    public RechargeConfirmListener(CompanyResumeDetailActivityClosure8 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The resume page stays open underneath, so the user comes back to it after recharging.
        closure.activity.skipIntent(CompanyMoneyManageActivity.class);
    }
}
