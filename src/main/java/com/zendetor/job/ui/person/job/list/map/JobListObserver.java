/*
 * Observer of the paged job results around the map centre. Each non-null emission is passed to
 * Resource.handler with a new MapJobActivityClosure3, built from the activity and the Bundle given
 * to this observer, so the marker grouping works with that same saved state.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobBean;

/**
 * Hands each page of jobs around the map centre to {@link MapJobActivityClosure3}, which groups
 * them into map markers.
 */
public final class JobListObserver implements Observer<Resource<JobBean>> {
    public final MapJobActivity activity;
    public final Bundle savedInstanceState;

    public JobListObserver(MapJobActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onChanged(Resource<JobBean> resource) {
        // A null emission is dropped and no callback runs.
        if (resource != null) {
            resource.handler(new MapJobActivityClosure3(activity, savedInstanceState));
        }
    }
}
