/*
 * LiveData observer for creating an interview that sends each non-null result through
 * Resource.handler into a freshly built closure.
 */
package com.zendetor.job.ui.company.resumes.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.InterviewBean;

/**
 * Hands the interview-invitation result to {@link CompanyResumeDetailActivityClosure15}.
 */
public final class CreateInterviewObserver implements Observer<Resource<InterviewBean>> {
    public final CompanyResumeDetailActivity activity;

    public CreateInterviewObserver(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<InterviewBean> resource) {
        // Null emissions are skipped; each real one gets its own closure.
        if (resource != null) {
            resource.handler(new CompanyResumeDetailActivityClosure15(activity));
        }
    }
}
