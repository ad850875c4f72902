/*
 * Forwards the save-resume result to a new BasicPersonInfoActivityClosure7 via Resource.handler.
 * It is the step that follows the basic save started by UpdateCustomFieldObserver's closure.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to saving the resume: handed to BasicPersonInfoActivityClosure7 (adds the work entry, moves on in the guide, or closes). */
public final class ChangeResumeObserver implements Observer<Resource<Object>> {

    private final BasicPersonInfoActivity owner;

    public ChangeResumeObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(new BasicPersonInfoActivityClosure7(owner));
    }
}
