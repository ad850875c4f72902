/*
 * Raw-typed success callback for a ResumeExpActivity. It ignores the payload, shows a saved toast,
 * returns RESULT_OK to the caller and finishes the activity.
 */
package com.zendetor.job.ui;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class ResumeExpActivityClosure2 extends BaseActivity.OnCallback {

    final ResumeExpActivity activity;

    ResumeExpActivityClosure2(ResumeExpActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("保存成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
