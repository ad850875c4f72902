/*
 * Keeps the starred-jobs activity it is built with and finishes it on any click, which removes
 * that screen and shows the previous one.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.view.View;

/** Back arrow of the starred-jobs screen: leaves it. */
public final class StaringJobsBackClickListener implements View.OnClickListener {

    private final StaringJobsActivity owner;

    public StaringJobsBackClickListener(StaringJobsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
