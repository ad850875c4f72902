/*
 * Closes the screen once the subarea update succeeds, returning RESULT_OK to the caller; the
 * response data is not read.
 */
package com.zendetor.job.ui.home.subareachoose;

import android.app.Activity;

import com.zendetor.job.base.BaseActivity;

public class HomeSubareaChooseActivityClosure3 extends BaseActivity.OnCallback {
    private final HomeSubareaChooseActivity activity;
    public HomeSubareaChooseActivityClosure3(HomeSubareaChooseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
