/*
 * LiveData observer for the interview-confirmation request. It hands each emission to
 * Resource.handler with a new closure built around the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to confirming an interview: handed to ChatActivityClosure14 (posts the confirmation card). */
public final class ConfirmInterviewObserver implements Observer<Resource<Object>> {

    private final ChatActivity owner;

    public ConfirmInterviewObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // The payload is typed Object and this observer never reads it.
        resource.handler(new ChatActivityClosure14(owner));
    }
}
