/*
 * Forwards each resume result to a fresh BasicPersonInfoActivityClosure5 via Resource.handler.
 * BasicResumeObserver is the basic-mode counterpart, so registering this one decides that the
 * job-wish rows are filled.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;

/** Loaded resume in the job-intention mode: handed to BasicPersonInfoActivityClosure5 (fills the wish rows). */
public final class JobIntentResumeObserver implements Observer<Resource<ResumeBean>> {

    private final BasicPersonInfoActivity owner;

    public JobIntentResumeObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        resource.handler(new BasicPersonInfoActivityClosure5(owner));
    }
}
