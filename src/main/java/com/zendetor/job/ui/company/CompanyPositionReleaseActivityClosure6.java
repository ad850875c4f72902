/*
 * Handles a successful publish: shows a short success toast, sets result -1 (Activity.RESULT_OK)
 * and finishes the activity.
 */
package com.zendetor.job.ui.company;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class CompanyPositionReleaseActivityClosure6 extends BaseActivity.OnCallback {
    final CompanyPositionReleaseActivity activity;

    CompanyPositionReleaseActivityClosure6(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("发布成功");
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
