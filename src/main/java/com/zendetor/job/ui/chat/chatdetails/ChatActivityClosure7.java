/*
 * After an invite-to-apply request succeeds, sends an invite-apply custom message built by the
 * activity. The returned conversation is ignored.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.GsonUtils;

public class ChatActivityClosure7 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
    public final ChatActivity activity;

    public ChatActivityClosure7(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean imChatConvBean) {
        // Because the argument is not used, even a null response still sends the message.
        IMChatConvBean chatConvBean = this.activity.createInviteApply();
        this.activity.sendMessageCustom(GsonUtils.toJson(chatConvBean));
    }

}
