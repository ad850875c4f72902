/*
 * Dialog confirm callback that dials the customer service number from the app's shared config,
 * using the closure's activity.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "联系客服" of the contact notice: dials customer service.
 */
public final class KefuConfirmListener implements OnDialogListener {
    public final CompanyResumeDetailActivityClosure9 closure;

    public KefuConfirmListener(CompanyResumeDetailActivityClosure9 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        CallPhoneUtils.callDict(closure.activity, SystemConst.getConfig().getKefu_mobile());
    }
}
