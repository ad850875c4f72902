/*
 * After the interview is confirmed, sends a confirm-interview message built from the pending
 * interview log and source message number, then clears both.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;

import com.blankj.utilcode.util.GsonUtils;

public class ChatActivityClosure14 extends BaseActivity.OnCallback {
    public final ChatActivity activity;

    public ChatActivityClosure14(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // With no pending log bean nothing is sent, and the stored message number stays as it is.
        if (this.activity.mPreInterviewLogBean == null) return;
        IMChatConvBean chatConvBean = this.activity.createConfirmInterview(
                this.activity.mPreInterviewLogBean, this.activity.mPreFromMsgNum);
        this.activity.sendMessageCustom(GsonUtils.toJson(chatConvBean));
        // Clearing both afterwards means a second call returns early instead of sending the
        // confirmation again.
        this.activity.mPreInterviewLogBean = null;
        this.activity.mPreFromMsgNum = null;
    }

}
