/*
 * Tap handler that calls JobRegionSelectActivity.loc, so the user can start locating again after
 * the location permission was refused.
 */
package com.zendetor.job.ui.person.select;

import android.view.View;

/**
 * "Get location" on the region selection screen (shown when the location permission was refused):
 * tries to locate again.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity activity;

    public LocationClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loc();
    }
}
