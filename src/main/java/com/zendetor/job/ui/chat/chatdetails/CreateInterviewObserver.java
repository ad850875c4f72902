/*
 * Relays each emission of the create-interview request to Resource.handler, wrapped in a fresh
 * closure holding the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.InterviewBean;

/** Created interview: handed to ChatActivityClosure13 (posts the invitation card). */
public final class CreateInterviewObserver implements Observer<Resource<InterviewBean>> {

    private final ChatActivity owner;

    public CreateInterviewObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<InterviewBean> resource) {
        // The InterviewBean is not unwrapped here; the handler and the closure get the whole
        // Resource.
        resource.handler(new ChatActivityClosure13(owner));
    }
}
