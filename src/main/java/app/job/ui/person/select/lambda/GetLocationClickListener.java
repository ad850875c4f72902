/*
 * Holds the region-selection activity and calls its loc method on each click; every further click
 * calls it again.
 */
package app.job.ui.person.select.lambda;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

/**
 * "Get location" on the work-area screen (shown when the location permission was refused): tries
 * to locate again.
 */
public final class GetLocationClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity_new activity;

    public GetLocationClickListener(JobRegionSelectActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loc();
    }
}
