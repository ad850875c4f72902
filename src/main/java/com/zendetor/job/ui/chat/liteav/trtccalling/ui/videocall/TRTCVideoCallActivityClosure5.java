/*
 * Callback that shows a loaded ResumeBean in a popup through DialogUtils. The owning
 * TRTCVideoCallActivity serves as the popup's host.
 */
package com.zendetor.job.ui.chat.liteav.trtccalling.ui.videocall;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.TrtccallingVideocallActivityCallMainBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

class TRTCVideoCallActivityClosure5 extends
        BaseActivity<MainViewModel, TrtccallingVideocallActivityCallMainBinding>.OnCallback<ResumeBean> {

    TRTCVideoCallActivityClosure5(TRTCVideoCallActivity activity){
        // The qualified super call makes the activity the enclosing instance of the inner
        // OnCallback class.
        activity.super();
        this.activity = activity;
    }

    final TRTCVideoCallActivity activity;

    @Override
    public void onSuccess(ResumeBean data) {

        //弹出简历详情弹窗
        DialogUtils.INSTANCE.showIMChatVideoCallResumeDetailPopup(activity,data);

    }
}
