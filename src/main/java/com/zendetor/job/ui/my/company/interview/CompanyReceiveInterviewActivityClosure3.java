/*
 * Finishes the video interview chain once the IM user id arrives. It opens the video call with
 * that id, an empty string, and the name, room id and job, company and resume ids stored earlier
 * on the activity.
 */
package com.zendetor.job.ui.my.company.interview;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

// 获取imUserId后进入视频面试
public class CompanyReceiveInterviewActivityClosure3 extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<IMUserIdBean> {
    public final CompanyReceiveInterviewActivity activity;
    
    public CompanyReceiveInterviewActivityClosure3(CompanyReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(IMUserIdBean imUserIdBean) {
        // Every other argument comes from fields set by joinInterviewRoom and the room-id
        // callback, so both must have run first.
        activity.joinInterviewVideoCallActivity(imUserIdBean.getImUserId(), "", activity.mVideoInterviewToName, activity.mRoomId, activity.mVideoInterviewJobId, activity.mVideoInterviewCompanyId, activity.mVideoInterviewResumeId);
    }
}
