/*
 * Receives the blacklist choice and reason from a popup and asks the view model to blacklist using
 * the resume id of the current conversation.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.widget.popup.OnBlackListAddListener;

public class ChatActivityClosure19 implements OnBlackListAddListener {
    public final ChatActivity activity;

    public ChatActivityClosure19(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBlackInfo(boolean isBlack, String reason) {
        // If the conversation bean has not loaded yet, the choice is dropped.
        if (this.activity.mImChatConvBean == null) return;
        int resumeId = this.activity.mImChatConvBean.getResume().getId();
        this.activity.mViewModel.addBlackListByCompany(resumeId, isBlack, reason);
    }
}
