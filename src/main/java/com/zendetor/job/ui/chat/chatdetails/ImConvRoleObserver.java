/*
 * LiveData observer for the conversation permission result. Each emission goes to Resource.handler
 * with a fresh closure built around the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatConvRoleBean;

/** Conversation permission: handed to ChatActivityClosure3, which lays out input, buy and prompt areas. */
public final class ImConvRoleObserver implements Observer<Resource<IMChatConvRoleBean>> {

    private final ChatActivity owner;

    public ImConvRoleObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatConvRoleBean> resource) {
        // The IMChatConvRoleBean is not unwrapped here.
        resource.handler(new ChatActivityClosure3(owner));
    }
}
