/*
 * Relays each emission of the blacklist request to Resource.handler, wrapped in a new closure that
 * holds the chat activity. Nothing is kept between emissions.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to blacklisting the candidate: handed to ChatActivityClosure5 (closes the panel, checks the permission again). */
public final class AddBlackListObserver implements Observer<Resource<Object>> {

    private final ChatActivity owner;

    public AddBlackListObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // The payload is typed Object and is not read here.
        resource.handler(new ChatActivityClosure5(owner));
    }
}
