/*
 * Finishes the activity that hosts the fragment. If the fragment is no longer attached,
 * getActivity returns null and the click does nothing.
 */
package com.zendetor.job.ui.person.job.list;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of the job list when it shows search results: closes the result screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final JobFragment fragment;

    public BackClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
