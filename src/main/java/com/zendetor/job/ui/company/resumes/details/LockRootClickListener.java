/*
 * Shared click handler with an empty body; setting it also makes the view clickable, so it takes
 * taps itself.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

/**
 * Taps on the lock overlay itself do nothing (they do not reach the resume underneath).
 */
public final class LockRootClickListener implements View.OnClickListener {
    public static final LockRootClickListener INSTANCE = new LockRootClickListener();

    private LockRootClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
