/*
 * LiveData observer for the trade-area list that sends each non-null result through
 * Resource.handler into a newly built closure.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.TradeAreaBean;

import java.util.List;

/**
 * Hands the trade-area list to {@link CompanyPositionReleaseActivityClosure4}.
 */
public final class TradeAreaObserver implements Observer<Resource<List<TradeAreaBean>>> {
    public final CompanyPositionReleaseActivity activity;

    public TradeAreaObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<TradeAreaBean>> resource) {
        // One closure per emission; a null emission builds none and changes nothing.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure4(activity));
        }
    }
}
