/*
 * Forwards each custom-field result to a new BasicPersonInfoActivityClosure2 via Resource.handler.
 * Because that closure loads the resume afterwards, the resume is requested only after the field
 * reply arrives.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CustomerFieldBean;
import java.util.List;

/** Custom resume fields: handed to BasicPersonInfoActivityClosure2, which then loads the resume. */
public final class CustomFieldListObserver implements Observer<Resource<List<CustomerFieldBean>>> {

    private final BasicPersonInfoActivity owner;

    public CustomFieldListObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<List<CustomerFieldBean>> resource) {
        resource.handler(new BasicPersonInfoActivityClosure2(owner));
    }
}
