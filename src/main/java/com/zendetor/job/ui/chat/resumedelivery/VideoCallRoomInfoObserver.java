/*
 * Forwards each interview-room reply through Resource.handler to a
 * ResumeDeliveryListActivityClosure3 bound to the list screen.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.VideoInterviewRoomBean;

/** Video-interview room info: handed to ResumeDeliveryListActivityClosure3 (joins the interview call). */
public final class VideoCallRoomInfoObserver implements Observer<Resource<VideoInterviewRoomBean>> {

    private final ResumeDeliveryListActivity owner;

    public VideoCallRoomInfoObserver(ResumeDeliveryListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<VideoInterviewRoomBean> resource) {
        // A new closure per reply carries no state between replies. Resource.handler chooses which
        // of its callbacks runs.
        resource.handler(new ResumeDeliveryListActivityClosure3(owner));
    }
}
