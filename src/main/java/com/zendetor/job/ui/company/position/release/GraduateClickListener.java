/*
 * Click handler that holds only the form activity and forwards every click to its fresh-graduate
 * picker, without looking at the clicked view.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;

/**
 * Opens the picker for whether fresh graduates are accepted.
 */
public final class GraduateClickListener implements View.OnClickListener {
    public final CompanyPositionReleaseActivity activity;

    public GraduateClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFreshGraduate();
    }
}
