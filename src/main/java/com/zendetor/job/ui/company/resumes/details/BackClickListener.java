/*
 * Click handler that finishes the resume detail activity directly, setting no result, so the
 * caller gets the default canceled result.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

/**
 * Back arrow of the resume detail: leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivity activity;

    public BackClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
