/*
 * LiveData observer for the follow request that passes each non-null result to a freshly built
 * closure through Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the follow (view record) result to {@link CompanyResumeDetailActivityClosure4}.
 */
public final class FollowUserObserver implements Observer<Resource<Object>> {
    public final CompanyResumeDetailActivity activity;

    public FollowUserObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are ignored.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure4(activity));
        }
    }
}
