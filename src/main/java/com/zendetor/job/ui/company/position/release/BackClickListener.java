/*
 * Finishes the position form on tap, setting no result. It keeps the activity only for that call.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;

/**
 * Back arrow of the position form: leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CompanyPositionReleaseActivity activity;

    public BackClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
