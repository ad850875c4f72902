/*
 * Tap handler of the list icon: hides the soft keyboard for the tapped view, then finishes
 * MapJobActivity, exactly as the back arrow does.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.view.View;

/**
 * The list icon of the job map: closes the map, back to the job list.
 */
public final class ListToggleClickListener implements View.OnClickListener {
    public final MapJobActivity activity;

    public ListToggleClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideSoft(view);
        activity.finish();
    }
}
