/*
 * Finishes the detail screen by going from the overlay's closure to its parent closure and then to
 * the activity they share.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

/**
 * "返回" on the lock overlay of a resume that cannot be shown: leaves the screen.
 */
public final class BackListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure3x1 closure;

    public BackListener(CompanyResumeDetailActivityClosure3x1 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        closure.parent.activity.finish();
    }
}
