/*
 * Observer for the viewed-resume list. A null resource is skipped, and each page goes to its own
 * new CompanyViewResumeActivityClosure built on the activity, so this observer keeps no paging
 * state.
 */
package com.zendetor.job.ui.my.company.viewstar;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ViewStarResumeBean;

/**
 * Hands each page of viewed resumes to {@link CompanyViewResumeActivityClosure}.
 */
public final class ViewResumeObserver implements Observer<Resource<ViewStarResumeBean>> {
    public final CompanyViewResumeActivity activity;

    public ViewResumeObserver(CompanyViewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ViewStarResumeBean> resource) {
        if (resource != null) {
            resource.handler(new CompanyViewResumeActivityClosure(activity));
        }
    }
}
