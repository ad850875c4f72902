/*
 * Click handler that calls finish() on CompanyViewResumeActivity and does nothing else, with no
 * request and no result.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.view.View;

/**
 * Back arrow of the viewed/collected resumes: leaves them.
 */
public final class ResumeBackClickListener implements View.OnClickListener {
    public final CompanyViewResumeActivity activity;

    public ResumeBackClickListener(CompanyViewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
