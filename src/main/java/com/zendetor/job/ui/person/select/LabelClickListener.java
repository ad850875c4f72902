/*
 * Label click handler of the region screen that deselects the nearby option. It runs for any label
 * click, whether the label is being selected or deselected, and ignores the label's data and
 * position.
 */
package com.zendetor.job.ui.person.select;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

/**
 * A region label of the region selection screen: regions and "nearby" exclude each other, so
 * "nearby" is taken back.
 */
public final class LabelClickListener implements LabelsView.OnLabelClickListener {
    public final JobRegionSelectActivity activity;

    public LabelClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        activity.binding.tvJobNearby.setSelected(false);
    }
}
