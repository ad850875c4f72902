/*
 * On a click on any region label, deselects the nearby option view; the clicked label, its data
 * and its position are ignored, and nothing here changes the region selection.
 */
package app.job.ui.person.select.lambda;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

/**
 * A region label of the work-area screen: regions and "nearby" exclude each other, so "nearby" is
 * taken back.
 */
public final class LabelClickListener implements LabelsView.OnLabelClickListener {
    public final JobRegionSelectActivity_new activity;

    public LabelClickListener(JobRegionSelectActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        activity.binding.tvJobNearby.setSelected(false);
    }
}
