/*
 * Forwards the custom-field save result to a new BasicPersonInfoActivityClosure3 via
 * Resource.handler. This is the first link of the save chain that continues in
 * ChangeResumeObserver.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to saving the custom fields: handed to BasicPersonInfoActivityClosure3, which goes on to save the basic resume. */
public final class UpdateCustomFieldObserver implements Observer<Resource<Object>> {

    private final BasicPersonInfoActivity owner;

    public UpdateCustomFieldObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(new BasicPersonInfoActivityClosure3(owner));
    }
}
