/*
 * Forwards each unsubscribe reply through Resource.handler to a SubscribeActivityClosure3 bound to
 * the screen.
 */
package com.zendetor.job.ui.chat.subscribe;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to unsubscribing a company: handed to SubscribeActivityClosure3 (reload, toast). */
public final class SubscribeCompanyResultObserver implements Observer<Resource<Object>> {

    private final SubscribeActivity owner;

    public SubscribeCompanyResultObserver(SubscribeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Each reply gets its own closure, so nothing carries between replies.
        resource.handler(new SubscribeActivityClosure3(owner));
    }
}
