/*
 * A touch listener with no state, shared through one singleton. It never consumes an event, so
 * every touch falls through to the view's normal handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets touches on the resume list through once the lock overlay is gone.
 */
public final class NoTouchListener implements View.OnTouchListener {
    public static final NoTouchListener INSTANCE = new NoTouchListener();

    private NoTouchListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
