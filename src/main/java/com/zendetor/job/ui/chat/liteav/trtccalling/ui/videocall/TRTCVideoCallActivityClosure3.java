/*
 * Callback that stores a loaded conversation bean on the owning TRTCVideoCallActivity. It replaces
 * any bean the activity held before.
 */
package com.zendetor.job.ui.chat.liteav.trtccalling.ui.videocall;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.TrtccallingVideocallActivityCallMainBinding;
import com.zendetor.job.ui.MainViewModel;

class TRTCVideoCallActivityClosure3 extends
        BaseActivity<MainViewModel, TrtccallingVideocallActivityCallMainBinding>.OnCallback<IMChatConvBean> {

    TRTCVideoCallActivityClosure3(TRTCVideoCallActivity activity){
        // The qualified super call makes the activity the enclosing instance of the inner
        // OnCallback class.
        activity.super();
        this.activity = activity;
    }
    final TRTCVideoCallActivity activity;

    @Override
    public void onSuccess(IMChatConvBean data) {

        activity.mImChatConvBean = data;

    }
}
