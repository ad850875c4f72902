/*
 * Callback run when the basic-info change succeeds; it ignores the payload.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;

// 基本资料提交成功后进入下一步
public class CompanyBasicInfoActivityClosure2 extends BaseActivity.OnCallback {
    public final CompanyBasicInfoActivity activity;

    public CompanyBasicInfoActivityClosure2(CompanyBasicInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // Clears the loading shown by the submit click before opening the contract step. This
        // activity is not finished here.
        activity.cancelLoading();
        CompanyContractActivity.show(activity.getContext());
    }
}
