/*
 * Forwards each video-interview room-id reply through Resource.handler to a
 * ResumeDeliveryListActivityClosure4 tied to the list screen.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.VideoCallRoomBean;

/** Video-interview room id of a delivery: handed to ResumeDeliveryListActivityClosure4 (waiting room or notice). */
public final class ApplyVideoCallRoomIdObserver implements Observer<Resource<VideoCallRoomBean>> {

    private final ResumeDeliveryListActivity owner;

    public ApplyVideoCallRoomIdObserver(ResumeDeliveryListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<VideoCallRoomBean> resource) {
        // A new closure is built per reply, so no state carries between replies. Resource.handler
        // decides which of its callbacks runs.
        resource.handler(new ResumeDeliveryListActivityClosure4(owner));
    }
}
