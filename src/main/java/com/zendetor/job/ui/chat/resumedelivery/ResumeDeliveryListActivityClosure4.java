/*
 * Handles the reply to a room-ID request. On success it fetches room info for the stored
 * application log ID. On failure it picks a route from the error code.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;
import com.zendetor.job.utils.DialogUtils;

//视频面试-进入房间
public class ResumeDeliveryListActivityClosure4 extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<VideoCallRoomBean> {
    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryListActivityClosure4(ResumeDeliveryListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(VideoCallRoomBean videoCallRoomBean) {
        // The reply body is not read; the stored log ID alone drives the room-info request.
        activity.mViewModel.getApplyVideoCallRoomInfo(activity.mVideoInterviewInfoApplyLogId);
    }

    @Override
    public void onFailure(String code, String message) {
        // Code 5004 opens the waiting screen for the stored application and company, the same step
        // taken when room info has a status that cannot be joined.
        if ("5004".equals(code)) {
            VideoInterviewWaitActivity.Companion.skipTo(activity, activity.mVideoInterviewInfoApplyLogId, Integer.parseInt(activity.mVideoInterviewCompanyId), 2);
        } else if ("5001".equals(code) || "5002".equals(code) || "5003".equals(code) || "5005".equals(code) || "5006".equals(code)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message, "确定", null);
        } else {
            super.onFailure(code, message);
        }
    }

    @Override
    public void onFailureFull(VideoCallRoomBean videoCallRoomBean, String code, String message) {
        // Passes straight to the base handling with no change.
        super.onFailureFull(videoCallRoomBean, code, message);
    }
}
