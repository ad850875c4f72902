/*
 * Callback for a successful label save: it reloads the resume, closes the label popup, shows a
 * toast and marks the activity result as OK.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class CompanyResumeDetailActivityClosure8 extends BaseActivity.OnCallback {
    final CompanyResumeDetailActivity activity;

    CompanyResumeDetailActivityClosure8(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.loadData();
        // mPopupView is the popup stored when the labels loaded.
        activity.mPopupView.dismiss();
        ToastUtils.showShort("保存成功");
        // RESULT_OK tells the calling screen that the resume changed.
        activity.setResult(Activity.RESULT_OK);
    }
}
