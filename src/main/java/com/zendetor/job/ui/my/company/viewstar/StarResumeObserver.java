/*
 * Observer for the collected-resume list. Null resources are skipped, and each page goes to its
 * own new CompanyViewResumeActivityClosure2, so this observer keeps no paging state.
 */
package com.zendetor.job.ui.my.company.viewstar;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ViewStarResumeBean;

/**
 * Hands each page of collected resumes to {@link CompanyViewResumeActivityClosure2}.
 */
public final class StarResumeObserver implements Observer<Resource<ViewStarResumeBean>> {
    public final CompanyViewResumeActivity activity;

    public StarResumeObserver(CompanyViewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ViewStarResumeBean> resource) {
        if (resource != null) {
            resource.handler(new CompanyViewResumeActivityClosure2(activity));
        }
    }
}
