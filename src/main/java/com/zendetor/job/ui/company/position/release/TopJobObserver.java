/*
 * LiveData observer for the job-top request that passes each non-null result into a freshly built
 * closure through Resource.handler.
 */
package com.zendetor.job.ui.company.position.release;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the job-top result to {@link CompanyPositionReleaseActivityClosure9} (toast, RESULT_OK,
 * close).
 */
public final class TopJobObserver implements Observer<Resource<Object>> {
    public final CompanyPositionReleaseActivity activity;

    public TopJobObserver(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are ignored, so the screen stays open.
        if (resource != null) {
            resource.handler(new CompanyPositionReleaseActivityClosure9(activity));
        }
    }
}
