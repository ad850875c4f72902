/*
 * Picks the screen to open once video-room info arrives, combining the response's room fields with
 * the job, company, resume and name values stashed by the activity.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoInterviewRoomBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;

public class ReceiveInterviewActivityClosure5 extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<VideoInterviewRoomBean> {

    private final ReceiveInterviewActivity activity;

    public ReceiveInterviewActivityClosure5(ReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(VideoInterviewRoomBean bean) {
        // Status 0 or 12 opens the call with the room's creator and room id; 11 opens the wait
        // screen; any other status does nothing.
        if (bean.getStatus() == 0 || bean.getStatus() == 12) {
            activity.joinInterviewVideoCallActivity(bean.getCreator_im(), "", activity.mVideoInterviewToName, bean.getTrtc_room_id(), activity.mVideoInterviewJobId, activity.mVideoInterviewCompanyId, activity.mVideoInterviewResumeId);
            return;
        }
        if (bean.getStatus() == 11) {
            // The company id was stored with String.valueOf of an int, so parsing it returns that
            // int.
            VideoInterviewWaitActivity.Companion.skipTo(activity, 11, Integer.parseInt(activity.mVideoInterviewCompanyId));
        }
    }
}
