/*
 * Relays each emission of the pay-permission check to Resource.handler, wrapped in a closure
 * holding the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Whether the company may pay: handed to ChatActivityClosure12 (buy-VIP page or prompt). */
public final class AuthPayObserver implements Observer<Resource<Boolean>> {

    private final ChatActivity owner;

    public AuthPayObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Boolean> resource) {
        // The Boolean answer is not read here; unwrapping it is left to the handler and the
        // closure.
        resource.handler(new ChatActivityClosure12(owner));
    }
}
