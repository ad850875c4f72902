/*
 * Click handler for the video screen's close button: each tap finishes the VideoActivity it was
 * built with, and no other state is kept.
 */
package com.zendetor.job.ui.tools.video;

import android.view.View;

/** Close button of the video player: leaves the screen. */
public final class CloseListener implements View.OnClickListener {

    private final VideoActivity activity;

    public CloseListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
