/*
 * LiveData observer for the invite-to-apply request. Each emission is handed to Resource.handler
 * inside a new closure bound to the chat activity, and no state is kept between emissions.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatConvBean;

/** Reply to inviting the candidate to apply: handed to ChatActivityClosure7 (posts the invite card). */
public final class ImInviteApplyObserver implements Observer<Resource<IMChatConvBean>> {

    private final ChatActivity owner;

    public ImInviteApplyObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatConvBean> resource) {
        // The IMChatConvBean payload is passed on unread.
        resource.handler(new ChatActivityClosure7(owner));
    }
}
