/*
 * Forwards each resume result to a fresh BasicPersonInfoActivityClosure4 via Resource.handler.
 * JobIntentResumeObserver is its job-intention counterpart, so which of the two is registered
 * decides which rows get filled.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;

/** Loaded resume in the basic-info mode: handed to BasicPersonInfoActivityClosure4 (fills the basic rows). */
public final class BasicResumeObserver implements Observer<Resource<ResumeBean>> {

    private final BasicPersonInfoActivity owner;

    public BasicResumeObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        resource.handler(new BasicPersonInfoActivityClosure4(owner));
    }
}
