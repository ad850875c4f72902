/*
 * Routes a loaded resume by the activity's mGetResumeDetailType flag, which must be set before the
 * request. The flag selects either the video-call resume popup or the resume-labels popup.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class ChatActivityClosure16 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeBean> {
    public final ChatActivity activity;

    public ChatActivityClosure16(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        // 1001：视频通话简历详情，1002：简历标签
        if (this.activity.mGetResumeDetailType == 1001) {
            DialogUtils.INSTANCE.showIMChatVideoCallResumeDetailPopup(this.activity, resumeBean);
        } else if (this.activity.mGetResumeDetailType == 1002) {
            this.activity.showResumeLabelsPopup(resumeBean);
        }
    }
}
