/*
 * Handles the room-id response in the video interview chain. It stores the room id on the
 * activity, then asks for the IM user id of the resume saved by the popup's join action.
 */
package com.zendetor.job.ui.my.company.interview;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

// 企业端获取面试房间号
public class CompanyReceiveInterviewActivityClosure2 extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<VideoCallRoomBean> {
    public final CompanyReceiveInterviewActivity activity;
    
    public CompanyReceiveInterviewActivityClosure2(CompanyReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(VideoCallRoomBean videoCallRoomBean) {
        // Kept on the activity for the next callback, which passes it to the video call.
        activity.mRoomId = videoCallRoomBean.getRoom_id();
        // 获取imUserId
        activity.mViewModel.getIMUserId(activity.mVideoInterviewResumeId, null);
    }
}
