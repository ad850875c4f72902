/*
 * Forwards each page reply of subscribed companies through Resource.handler to a
 * SubscribeActivityClosure2 bound to the screen.
 */
package com.zendetor.job.ui.chat.subscribe;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.SubscribeCompanyBean;

/** Page of subscribed companies: handed to SubscribeActivityClosure2 (fills or appends the list). */
public final class SubscribeCompanyObserver implements Observer<Resource<SubscribeCompanyBean>> {

    private final SubscribeActivity owner;

    public SubscribeCompanyObserver(SubscribeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<SubscribeCompanyBean> resource) {
        // A new closure per page keeps no state between pages. Resource.handler picks the callback
        // that runs.
        resource.handler(new SubscribeActivityClosure2(owner));
    }
}
