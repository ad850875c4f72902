/*
 * Success callback bound to a ResumeExpActivity. On an Integer result it shows a saved toast, sets
 * RESULT_OK so the caller can react, and closes the activity; the value itself is not used.
 */
package com.zendetor.job.ui;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityResumeExpBinding;

class ResumeExpActivityClosure extends BaseActivity<MainViewModel, ActivityResumeExpBinding>.OnCallback<Integer> {

    final ResumeExpActivity activity;

    ResumeExpActivityClosure(ResumeExpActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer i) {
        ToastUtils.showShort("保存成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
