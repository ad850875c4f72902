/*
 * Handles another successful save request the same way: mApiCount is decremented first, then
 * exitPage runs and sees the reduced count.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;

public class CompanyCompleteInfoActivityClosure4 extends BaseActivity.OnCallback {
    public final CompanyCompleteInfoActivity activity;

    public CompanyCompleteInfoActivityClosure4(CompanyCompleteInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.mApiCount--;
        activity.exitPage();
    }
}
