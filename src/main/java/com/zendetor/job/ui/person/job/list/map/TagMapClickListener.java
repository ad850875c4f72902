/*
 * Tap handler of the list layout's map tag: hides the soft keyboard for the tapped view, then
 * calls MapJobActivity.setMapLayout to switch back.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.view.View;

/**
 * The "map" tag of the job map's list layout: hides the keyboard and shows the map layout again.
 */
public final class TagMapClickListener implements View.OnClickListener {
    public final MapJobActivity activity;

    public TagMapClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideSoft(view);
        activity.setMapLayout();
    }
}
