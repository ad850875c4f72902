/*
 * LiveData observer for the urgent-hiring list request; every emitted resource is dispatched
 * through Resource.handler to a fresh closure bound to the list activity.
 */
package com.zendetor.job.ui.home.adapter;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ImmediateJobBean;

/**
 * Hands each reply of the urgent-hiring list to {@link ImmediateJobListActivityClosure}.
 */
public final class ImmediateJobObserver implements Observer<Resource<ImmediateJobBean>> {
    public final ImmediateJobListActivity activity;

    public ImmediateJobObserver(ImmediateJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ImmediateJobBean> resource) {
        // A null emission is dropped, so the closure only ever sees real replies.
        if (resource != null) {
            resource.handler(new ImmediateJobListActivityClosure(activity));
        }
    }
}
