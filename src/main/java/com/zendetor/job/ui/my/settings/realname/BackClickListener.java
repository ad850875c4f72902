/*
 * Any click on the view it is attached to calls finish on the real-name activity it was built
 * with, which returns to the previous screen.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.view.View;

/**
 * Real-name check: the title back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final RealNameAuthActivity activity;

    public BackClickListener(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
