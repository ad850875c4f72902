/*
 * LiveData observer for the create-or-edit address request of the map screen; every emitted
 * resource goes through Resource.handler to a new closure bound to the map activity.
 */
package com.zendetor.job.ui.map;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CreateAddressBean;

/** Reply to creating or editing a work address: handed to MapAddressInfoActivityClosure, which returns the id. */
public final class CreateAddressObserver implements Observer<Resource<CreateAddressBean>> {

    private final MapAddressInfoActivity owner;

    public CreateAddressObserver(MapAddressInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CreateAddressBean> resource) {
        resource.handler(new MapAddressInfoActivityClosure(owner));
    }
}
