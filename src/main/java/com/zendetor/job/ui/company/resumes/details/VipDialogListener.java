/*
 * Confirm handler for the download prompt. Instead of starting anything, it opens the shared
 * membership prompt dialog over the held activity.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "开通会员" of the download prompt: shows how to get a membership (call customer service).
 */
public final class VipDialogListener implements OnDialogListener {
    public final CompanyResumeDetailActivity activity;

    public VipDialogListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The activity is the dialog's host, so it must still be alive when the confirm button
        // fires.
        DialogUtils.INSTANCE.showBuyVipPromptDialog(activity);
    }
}
