package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;

/**
 * After the contact info is saved, moves on to completing the company info.
 */
public class CompanyContractActivityClosure extends BaseActivity.OnCallback {
    public final CompanyContractActivity activity;

    public CompanyContractActivityClosure(CompanyContractActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Loading is cancelled only on success here; the next page opens while this one stays in
        // the back stack.
        activity.cancelLoading();
        CompanyCompleteInfoActivity.show(activity.getContext());
    }
}
