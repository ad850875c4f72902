/*
 * Chooses where a room-info reply leads. Status 0 or 12 joins the video call at once, using the
 * room ID, the creator's IM ID and the interview fields stored when the badge was tapped. Any
 * other status opens the waiting screen for that application and company.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoInterviewRoomBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;

//视频面试-加入
public class ResumeDeliveryListActivityClosure3 extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<VideoInterviewRoomBean> {
    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryListActivityClosure3(ResumeDeliveryListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(VideoInterviewRoomBean bean) {
        if (bean.getStatus() == 0 || bean.getStatus() == 12) {
            activity.joinInterviewVideoCallActivity(bean.getCreator_im(), "", activity.mVideoInterviewToName, bean.getTrtc_room_id(), activity.mVideoInterviewJobId, activity.mVideoInterviewCompanyId, activity.mVideoInterviewResumeId);
        } else {
            // The final argument 2 has the same value as REQUEST_VIDEO_INTERVIEW, which
            // onActivityResult checks before it fetches room info again.
            VideoInterviewWaitActivity.Companion.skipTo(activity, activity.mVideoInterviewInfoApplyLogId, Integer.parseInt(activity.mVideoInterviewCompanyId), 2);
        }
    }
}
