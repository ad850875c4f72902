/*
 * Shared touch listener that consumes every touch it receives.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows touches on the resume list while the lock overlay covers it.
 */
public final class BlockTouchListener implements View.OnTouchListener {
    public static final BlockTouchListener INSTANCE = new BlockTouchListener();

    private BlockTouchListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks each touch as handled, so the view's own scrolling and clicks never
        // see it.
        return true;
    }
}
