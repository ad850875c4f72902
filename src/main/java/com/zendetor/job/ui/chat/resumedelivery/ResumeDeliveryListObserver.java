/*
 * Forwards each page reply of delivery records through Resource.handler to a
 * ResumeDeliveryListActivityClosure bound to the list screen.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryBean;

/** Page of delivery records: handed to ResumeDeliveryListActivityClosure (fills or appends the list). */
public final class ResumeDeliveryListObserver implements Observer<Resource<ResumeDeliveryBean>> {

    private final ResumeDeliveryListActivity owner;

    public ResumeDeliveryListObserver(ResumeDeliveryListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeDeliveryBean> resource) {
        // Each page gets its own closure, so no state carries between pages. Resource.handler
        // decides which callback of that closure runs.
        resource.handler(new ResumeDeliveryListActivityClosure(owner));
    }
}
