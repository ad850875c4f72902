/*
 * Observer for the save reply of the job-wishes step; each reply goes to a new
 * FindWorkTypeActivityClosure built on the owner. resource.handler is called with no null check,
 * so a non-null resource is expected.
 */
package com.zendetor.job.ui.my.person.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/** Reply to saving the job wishes: handed to FindWorkTypeActivityClosure (on to education). */
public final class ChangeResumeObserver implements Observer<Resource<Object>> {

    private final FindWorkTypeActivity owner;

    public ChangeResumeObserver(FindWorkTypeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(new FindWorkTypeActivityClosure(owner));
    }
}
