/*
 * On a successful save, shows a short success toast, returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.zendetor.job.ui.company;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class CompanyInfoActivityClosure7 extends BaseActivity.OnCallback {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure7(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("修改成功");
        // -1 equals Activity.RESULT_OK.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
