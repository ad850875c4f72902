/*
 * Callback for a save request. Success closes the activity with RESULT_OK, and completion
 * re-enables the submit button.
 */
package com.zendetor.job.ui;

import android.app.Activity;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;

class BasicPersonInfoActivityClosure6 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<Integer> {
    final BasicPersonInfoActivity activity;

    BasicPersonInfoActivityClosure6(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer data) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // onCompleted re-enables the button unconditionally, whatever onSuccess did.
        this.activity.binding.button.setEnabled(true);
    }
}
