/*
 * LiveData observer for the contact-purchase request. Every emission is passed to Resource.handler
 * with a fresh closure that holds the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to buying the contact: handed to ChatActivityClosure4 (checks the permission again). */
public final class BuyRecordObserver implements Observer<Resource<Object>> {

    private final ChatActivity owner;

    public BuyRecordObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // The payload is typed Object and this observer never reads it.
        resource.handler(new ChatActivityClosure4(owner));
    }
}
