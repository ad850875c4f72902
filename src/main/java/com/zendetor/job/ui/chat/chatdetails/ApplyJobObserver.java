/*
 * Relays every emission of the apply request to Resource.handler through a closure that holds the
 * chat activity. The observer itself stores only that activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ApplyJobBean;

/** Reply to applying for the job: handed to ChatActivityClosure10 (posts the application card). */
public final class ApplyJobObserver implements Observer<Resource<ApplyJobBean>> {

    private final ChatActivity owner;

    public ApplyJobObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ApplyJobBean> resource) {
        // A new closure per emission, so repeated emissions never share a closure instance.
        resource.handler(new ChatActivityClosure10(owner));
    }
}
