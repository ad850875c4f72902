/*
 * LiveData observer for the chat purchase that builds a new closure per non-null emission and
 * feeds the result in via Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the chat-purchase result to {@link CompanyResumeDetailActivityClosure8}.
 */
public final class BuyRecordObserver implements Observer<Resource<Object>> {
    public final CompanyResumeDetailActivity activity;

    public BuyRecordObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure8(activity));
        }
    }
}
