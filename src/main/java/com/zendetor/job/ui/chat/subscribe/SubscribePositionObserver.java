/*
 * Forwards each reply of subscribed positions through Resource.handler to a
 * SubscribeActivityClosure bound to the screen.
 */
package com.zendetor.job.ui.chat.subscribe;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.SubscribePositionBean;
import java.util.List;

/** Subscribed positions: handed to SubscribeActivityClosure (keeps their ids). */
public final class SubscribePositionObserver implements Observer<Resource<List<SubscribePositionBean>>> {

    private final SubscribeActivity owner;

    public SubscribePositionObserver(SubscribeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<List<SubscribePositionBean>> resource) {
        // A fresh closure per reply keeps no state of its own. Resource.handler decides which
        // callback runs.
        resource.handler(new SubscribeActivityClosure(owner));
    }
}
