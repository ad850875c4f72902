/*
 * Raw-typed success callback that shows no toast. It sets RESULT_OK on the bound ResumeExpActivity
 * and finishes it, ignoring the payload.
 */
package com.zendetor.job.ui;

import android.app.Activity;

import com.zendetor.job.base.BaseActivity;

class ResumeExpActivityClosure3 extends BaseActivity.OnCallback {

    final ResumeExpActivity activity;

    ResumeExpActivityClosure3(ResumeExpActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
