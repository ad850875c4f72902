/*
 * LiveData observer for collecting a resume that gives each non-null result to a new closure via
 * Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the collect result to {@link CompanyResumeDetailActivityClosure10}.
 */
public final class CollectResumeObserver implements Observer<Resource<Object>> {
    public final CompanyResumeDetailActivity activity;

    public CollectResumeObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are ignored.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure10(activity));
        }
    }
}
