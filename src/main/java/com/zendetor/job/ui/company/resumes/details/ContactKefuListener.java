/*
 * Dialog confirm callback that dials the customer service number from the app's shared config.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "联系客服" when the download quota is used up: dials customer service.
 */
public final class ContactKefuListener implements OnDialogListener {
    public final CompanyResumeDetailActivityClosure12 closure;

    public ContactKefuListener(CompanyResumeDetailActivityClosure12 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The number is read from the config when confirm fires, and the dial runs from the
        // closure's outer activity.
        CallPhoneUtils.callDict(closure.outer, SystemConst.getConfig().getKefu_mobile());
    }
}
