/*
 * Tap handler of the nearby option. It flips the view's selected state and, only when that makes
 * it selected, clears every region label in lvJobArea.
 */
package com.zendetor.job.ui.person.select;

import android.view.View;

/**
 * The "nearby" option of the region selection screen: nearby and the regions exclude each other,
 * so choosing it clears the chosen regions; a second tap takes it back.
 */
public final class NearbyClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity activity;

    public NearbyClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
        // Deselecting nearby does not restore any region.
        if (view.isSelected()) {
            activity.binding.lvJobArea.clearAllSelect();
        }
    }
}
