/*
 * LiveData observer for the resume-refresh check made before applying. It passes each emission to
 * Resource.handler inside a new closure bound to the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Resume-refresh check before applying: handed to ChatActivityClosure8 (refresh offer, then the ban check). */
public final class ApplyJobRefreshObserver implements Observer<Resource<Object>> {

    private final ChatActivity owner;

    public ApplyJobRefreshObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // The Object payload is not looked at here.
        resource.handler(new ChatActivityClosure8(owner));
    }
}
