/*
 * LiveData observer for the position being edited that hands each non-null result to a new closure
 * via Resource.handler.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ReleasePositionDetailBean;

/**
 * Hands the position detail being edited to {@link CompanyPositionReleaseActivityClosure7}, which
 * fills the form.
 */
public final class ReleasePositionDetailObserver implements Observer<Resource<ReleasePositionDetailBean>> {
    public final CompanyPositionReleaseActivity activity;

    public ReleasePositionDetailObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ReleasePositionDetailBean> resource) {
        // A null emission leaves the form as it is; each non-null one is given its own closure.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure7(activity));
        }
    }
}
