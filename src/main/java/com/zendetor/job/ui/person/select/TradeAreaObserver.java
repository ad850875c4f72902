/*
 * Observer of the trade-area list. Each non-null emission is passed to Resource.handler with a new
 * JobRegionSelectActivityClosure for the activity.
 */
package com.zendetor.job.ui.person.select;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.TradeAreaBean;

import java.util.List;

/**
 * Hands the trade areas to {@link JobRegionSelectActivityClosure}, which fills the trade-area and
 * region labels.
 */
public final class TradeAreaObserver implements Observer<Resource<List<TradeAreaBean>>> {
    public final JobRegionSelectActivity activity;

    public TradeAreaObserver(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<TradeAreaBean>> resource) {
        // A null emission is dropped and no callback runs.
        if (resource != null) {
            resource.handler(new JobRegionSelectActivityClosure(activity));
        }
    }
}
