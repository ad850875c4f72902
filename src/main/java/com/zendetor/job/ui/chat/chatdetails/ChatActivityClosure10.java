/*
 * When a job application succeeds, builds an apply-job chat message from the returned resume and
 * id and sends it as a JSON custom message.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.GsonUtils;

public class ChatActivityClosure10 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ApplyJobBean> {
    public final ChatActivity activity;

    public ChatActivityClosure10(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApplyJobBean applyJobBean) {
        IMChatConvBean convBean = this.activity.createAppleJobMessage(
                applyJobBean.getResume(), applyJobBean.getId(), this.activity.mPreFromMsgNum);
        this.activity.sendMessageCustom(GsonUtils.toJson(convBean));
        this.activity.mPreFromMsgNum = null;
    }
}
