/*
 * LiveData observer for the edit save that passes each non-null result, whatever its status, into
 * a new closure through Resource.handler.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ReleasePositionEditBean;

/**
 * Hands the result of saving an edited position to {@link CompanyPositionReleaseActivityClosure3}.
 */
public final class ReleaseEditObserver implements Observer<Resource<ReleasePositionEditBean>> {
    public final CompanyPositionReleaseActivity activity;

    public ReleaseEditObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ReleasePositionEditBean> resource) {
        // A fresh closure per emission means no state carries over between two save replies.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure3(activity));
        }
    }
}
