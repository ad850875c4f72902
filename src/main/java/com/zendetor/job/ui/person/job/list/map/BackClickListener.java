/*
 * Tap handler that hides the soft keyboard for the tapped view and then finishes MapJobActivity,
 * so the screen below it shows again.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.view.View;

/**
 * The back arrow of the job map: closes it, back to the job list.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MapJobActivity activity;

    public BackClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideSoft(view);
        activity.finish();
    }
}
