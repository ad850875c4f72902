/*
 * On success it fetches the resume contact for the activity's mId. On failure, code 800100 shows a
 * message confirmed through ResumeConfirmListener, 800400 offers a contact-support button handled
 * by KefuConfirmListener, and any other code goes to the base handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.utils.DialogUtils;

public class CompanyResumeDetailActivityClosure9 extends BaseActivity.OnCallback {

    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure9(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.mViewModel.getResumeContact(activity.mId);
    }

    @Override
    public void onFailure(String code, String message) {
        // Here code is dereferenced directly, so this check expects a non-null code.
        if (code.equals("800100")) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message, new ResumeConfirmListener(this));
        } else if ("800400".equals(code)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message, activity.getString(R.string.str_contract_kefu), "取消", new KefuConfirmListener(this));
        } else {
            super.onFailure(code, message);
        }
    }
}
