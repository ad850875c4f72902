/*
 * LiveData observer for the chat conversation info that hands each non-null result into a new
 * closure through Resource.handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatConvBean;

/**
 * Hands the chat conversation info to {@link CompanyResumeDetailActivityClosure6}.
 */
public final class ImConvInfoObserver implements Observer<Resource<IMChatConvBean>> {
    public final CompanyResumeDetailActivity activity;

    public ImConvInfoObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<IMChatConvBean> resource) {
        // One closure per non-null emission; nothing is built for null.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure6(activity));
        }
    }
}
