/*
 * Callback for saving the basic info. When the work-experience section is visible, it chains a
 * request to save that experience. Otherwise it closes the activity with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.base.BaseActivity;

class BasicPersonInfoActivityClosure5 extends BaseActivity.OnCallback {
    final BasicPersonInfoActivity activity;
    /**
     * Set when onSuccess starts the experience request, so that onCompleted leaves the submit
     * button disabled. It is cleared after every completion.
     */
    private boolean experienceRequested;

    BasicPersonInfoActivityClosure5(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The visibility of the experience section alone decides whether a second request is sent.
        if (this.activity.binding.exp.cslExp.getVisibility() == View.VISIBLE) {
            this.experienceRequested = true;
            this.activity.mViewModel.addResumeWorks(this.activity.mExpCompany, this.activity.mExpPosition, this.activity.mExpStart, this.activity.mExpEnd, this.activity.mExpContent);
            return;
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (!this.experienceRequested) {
            this.activity.binding.button.setEnabled(true);
        }
        this.experienceRequested = false;
    }
}
