/*
 * Ignores the result of the call it is passed to: onSuccess is empty, and failure handling is left
 * to the base class, which this class does not override.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.BaseActivity;

public class CompanyResumeDetailActivityClosure4 extends BaseActivity.OnCallback {
    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure4(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(Object result) {
    }
}
