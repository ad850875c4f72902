/*
 * Receives each unstar reply from LiveData and calls Resource.handler with a new
 * StaringJobsActivityClosure2 tied to the starred-jobs activity. That closure gets the reply's
 * outcome; this class holds no state of its own.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;

/** Unstar reply: handed to StaringJobsActivityClosure2. */
public final class UnStarJobObserver implements Observer<Resource<ResumeDeliveryDeleteBean>> {

    private final StaringJobsActivity owner;

    public UnStarJobObserver(StaringJobsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeDeliveryDeleteBean> resource) {
        resource.handler(new StaringJobsActivityClosure2(owner));
    }
}
