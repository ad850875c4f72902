/*
 * Handles the room-id result of the join-interview chain: on success it requests room info for the
 * interview id saved by joinInterviewRoom, and that result goes to
 * ReceiveInterviewActivityClosure5.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

public class ReceiveInterviewActivityClosure4 extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<VideoCallRoomBean> {

    private final ReceiveInterviewActivity activity;

    public ReceiveInterviewActivityClosure4(ReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(VideoCallRoomBean bean) {
        activity.mViewModel.getInterviewVideoCallRoomInfo(activity.mVideoInterviewId);
    }


    @Override
    public void onFailureFull(VideoCallRoomBean bean, String s, String s1) {
        // Failures that carry a payload go to the base class's onFailure, skipping the empty
        // override below.
        super.onFailure(s, s1);
    }

    @Override
    public void onFailure(String s, String s1) {
    }
}
