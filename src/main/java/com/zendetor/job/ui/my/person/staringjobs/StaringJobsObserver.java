/*
 * Observes the starred-jobs LiveData and passes each emitted Resource to Resource.handler. A new
 * StaringJobsActivityClosure bound to the activity is built for every emission, so this observer
 * carries nothing from one page to the next.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryBean;

/** Starred-jobs page reply: handed to StaringJobsActivityClosure (fills or appends the list). */
public final class StaringJobsObserver implements Observer<Resource<ResumeDeliveryBean>> {

    private final StaringJobsActivity owner;

    public StaringJobsObserver(StaringJobsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeDeliveryBean> resource) {
        resource.handler(new StaringJobsActivityClosure(owner));
    }
}
