/*
 * Routes a loaded resume to the closure of whichever guide step built the observer. The
 * constructor used decides which of the two activity fields is set; the other stays null for the
 * observer's lifetime.
 */
package com.zendetor.job.ui.my.person.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;

/**
 * Loaded resume of a guide step: on the job-wish step handed to FindWorkTypeActivityClosure2, on
 * the advantages step to MyAdvantageActivityClosure2.
 */
public final class ResumeObserver implements Observer<Resource<ResumeBean>> {

    private final FindWorkTypeActivity findWorkTypeActivity;
    private final MyAdvantageActivity myAdvantageActivity;

    public ResumeObserver(FindWorkTypeActivity owner) {
        this.findWorkTypeActivity = owner;
        this.myAdvantageActivity = null;
    }

    public ResumeObserver(MyAdvantageActivity owner) {
        this.findWorkTypeActivity = null;
        this.myAdvantageActivity = owner;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        // The job-wish field is tested first; when it is null the advantages-step branch runs, so
        // the branch never changes after construction.
        if (findWorkTypeActivity != null) {
            resource.handler(new FindWorkTypeActivityClosure2(findWorkTypeActivity));
        } else {
            resource.handler(new MyAdvantageActivityClosure2(myAdvantageActivity));
        }
    }
}
