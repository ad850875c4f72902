/*
 * The keyboard is hidden first so it does not stay up over the map screen. MapJobActivity is then
 * started from the fragment itself, not from its activity.
 */
package com.zendetor.job.ui.person.job.list;

import android.view.View;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

/**
 * The "map" tag of the job list (shown when the site has map search for jobs): hides the keyboard
 * and opens the jobs on a map.
 */
public final class MapTagClickListener implements View.OnClickListener {
    public final JobFragment fragment;

    public MapTagClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideSoft(view);
        MapJobActivity.skipTo(fragment);
    }
}
