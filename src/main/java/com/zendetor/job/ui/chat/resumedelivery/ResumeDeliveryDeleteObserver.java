/*
 * Forwards each withdraw reply through Resource.handler to a ResumeDeliveryListActivityClosure2
 * tied to the list screen.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;

/** Reply to withdrawing a delivery: handed to ResumeDeliveryListActivityClosure2. */
public final class ResumeDeliveryDeleteObserver implements Observer<Resource<ResumeDeliveryDeleteBean>> {

    private final ResumeDeliveryListActivity owner;

    public ResumeDeliveryDeleteObserver(ResumeDeliveryListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeDeliveryDeleteBean> resource) {
        // A fresh closure per reply keeps nothing between withdrawals. Resource.handler picks what
        // runs for success or failure.
        resource.handler(new ResumeDeliveryListActivityClosure2(owner));
    }
}
