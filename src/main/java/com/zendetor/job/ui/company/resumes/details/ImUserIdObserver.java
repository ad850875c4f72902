/*
 * LiveData observer for the chat user id that sends each non-null result to a newly built closure
 * via Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMUserIdBean;

/**
 * Hands the chat user id to {@link CompanyResumeDetailActivityClosure7}, which opens the chat.
 */
public final class ImUserIdObserver implements Observer<Resource<IMUserIdBean>> {
    public final CompanyResumeDetailActivity activity;

    public ImUserIdObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<IMUserIdBean> resource) {
        // A null emission opens nothing.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure7(activity));
        }
    }
}
