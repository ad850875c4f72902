/*
 * After a preceding request succeeds, submits the collected mInfoMap through the view model's
 * changeCompanyInfo.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;

class CompanyInfoActivityClosure9 extends BaseActivity.OnCallback {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure9(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this.activity.mViewModel.changeCompanyInfo(this.activity.mInfoMap);
    }
}
