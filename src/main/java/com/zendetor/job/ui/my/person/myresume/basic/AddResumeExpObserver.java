/*
 * Forwards every add-entry result to a new BasicPersonInfoActivityClosure8 through
 * Resource.handler. The observer keeps no state beyond the activity and does no work of its own.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to adding the first work entry: handed to BasicPersonInfoActivityClosure8 (RESULT_OK, close). */
public final class AddResumeExpObserver implements Observer<Resource<Integer>> {

    private final BasicPersonInfoActivity owner;

    public AddResumeExpObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Integer> resource) {
        resource.handler(new BasicPersonInfoActivityClosure8(owner));
    }
}
