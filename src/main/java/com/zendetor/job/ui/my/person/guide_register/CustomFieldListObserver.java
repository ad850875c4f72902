/*
 * Passes each custom-field result to a new MyAdvantageActivityClosure and lets Resource.handler
 * dispatch it. The observer keeps only the activity, and a fresh closure is built on every change.
 */
package com.zendetor.job.ui.my.person.guide_register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CustomerFieldBean;

import java.util.List;

/** Custom resume fields: handed to MyAdvantageActivityClosure, which then loads the resume. */
public final class CustomFieldListObserver implements Observer<Resource<List<CustomerFieldBean>>> {

    private final MyAdvantageActivity owner;

    public CustomFieldListObserver(MyAdvantageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<List<CustomerFieldBean>> resource) {
        resource.handler(new MyAdvantageActivityClosure(owner));
    }
}
