/*
 * Works like the back arrow: it finishes the fragment's host activity, and if the fragment is
 * detached, getActivity is null and the click is ignored. No keyword is passed back.
 */
package com.zendetor.job.ui.person.job.list;

import android.app.Activity;
import android.view.View;

/**
 * The fixed search text of the job list when it shows search results: closes the result screen,
 * back to the search screen where the keyword can be changed.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final JobFragment fragment;

    public SearchClickListener(JobFragment fragment) {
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
