/*
 * Finishes the held region-selection activity on every click; it sets no result of its own before
 * finishing.
 */
package app.job.ui.person.select.lambda;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

/**
 * The back arrow of the work-area screen: closes it without a result.
 */
public final class TitleLeftClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity_new activity;

    public TitleLeftClickListener(JobRegionSelectActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
