/*
 * Click listener for the urgent-hiring list's back arrow; its only action is finishing the
 * activity it was built with.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

/**
 * The back arrow of the urgent-hiring list: closes the screen.
 */
public final class ImmediateBackClick implements View.OnClickListener {
    public final ImmediateJobListActivity activity;

    public ImmediateBackClick(ImmediateJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
