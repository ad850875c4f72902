/*
 * Callback that runs once a video call room has been obtained. It starts a group call from the
 * owning TRTCVideoCallActivity to every user in its mCallUserInfoList. The call uses the room ID
 * returned in the VideoCallRoomBean.
 */
package com.zendetor.job.ui.chat.liteav.trtccalling.ui.videocall;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.databinding.TrtccallingVideocallActivityCallMainBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

class TRTCVideoCallActivityClosure2 extends
        BaseActivity<MainViewModel, TrtccallingVideocallActivityCallMainBinding>.OnCallback<VideoCallRoomBean> {

    TRTCVideoCallActivityClosure2(TRTCVideoCallActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the qualified super call binds the
        // activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }
    final TRTCVideoCallActivity activity;

    @Override
    public void onSuccess(VideoCallRoomBean data) {
        // User IDs are gathered in the order of mCallUserInfoList and passed on as the invitee
        // list.
        List<String> list = new ArrayList<>();
        for (TRTCVideoCallActivity.UserInfo userInfo : activity.mCallUserInfoList){
            list.add(userInfo.userId);
        }
        // 2 = 视频通话
        activity.mTRTCCalling.groupCall(list, 2, "", data.getRoom_id());
    }
}
