/*
 * Relays every emission of the company's job list to Resource.handler, wrapped in a fresh closure
 * that holds the chat activity. The observer itself keeps nothing else.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobBean;

/** The company's open jobs: handed to ChatActivityClosure (job chooser for switching the chat's job). */
public final class CompanyJobListObserver implements Observer<Resource<JobBean>> {

    private final ChatActivity owner;

    public CompanyJobListObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<JobBean> resource) {
        // The JobBean payload is passed on unread.
        resource.handler(new ChatActivityClosure(owner));
    }
}
