/*
 * Close handler shared by JobRegionSelectActivity and MultiChooseActivity. Its two constructors
 * accept only those screens, and the field is typed Activity so one onClick serves both.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of the region and multi-choice selection screens: closes the screen without a
 * result.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No result is set, so the caller receives RESULT_CANCELED.
        activity.finish();
    }
}
