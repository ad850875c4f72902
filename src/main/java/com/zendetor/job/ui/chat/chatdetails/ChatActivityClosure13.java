/*
 * When an interview is created, builds an invite-interview chat message from the returned
 * interview and sends it to the peer.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.GsonUtils;

public class ChatActivityClosure13 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<InterviewBean> {
    public final ChatActivity activity;

    public ChatActivityClosure13(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(InterviewBean interviewBean) {
        IMChatConvBean chatConvBean = this.activity.createInviteInterview(interviewBean);
        // GsonUtils serializes the message bean, so the custom message body is that bean written
        // as a JSON string.
        this.activity.sendMessageCustom(GsonUtils.toJson(chatConvBean));
    }
}
