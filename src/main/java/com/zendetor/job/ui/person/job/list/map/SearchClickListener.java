/*
 * Tap handler of the fixed search text: hides the soft keyboard for the tapped view and finishes
 * MapJobActivity, returning to the previous screen.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.view.View;

/**
 * The fixed search text of the job map: closes the map, back to the screen it came from.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final MapJobActivity activity;

    public SearchClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideSoft(view);
        activity.finish();
    }
}
