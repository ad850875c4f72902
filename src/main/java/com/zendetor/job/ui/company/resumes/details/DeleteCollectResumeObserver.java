/*
 * LiveData observer for removing a collected resume that hands each non-null result to a new
 * closure via Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the un-collect result to {@link CompanyResumeDetailActivityClosure11}.
 */
public final class DeleteCollectResumeObserver implements Observer<Resource<Object>> {
    public final CompanyResumeDetailActivity activity;

    public DeleteCollectResumeObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null emission builds no closure and changes nothing.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure11(activity));
        }
    }
}
