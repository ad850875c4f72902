/*
 * Relays every emission of the conversation data to Resource.handler, wrapped in a new closure
 * holding the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatConvBean;

/** Conversation data: handed to ChatActivityClosure2, which sets up the chat screen. */
public final class ImConvDataObserver implements Observer<Resource<IMChatConvBean>> {

    private final ChatActivity owner;

    public ImConvDataObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatConvBean> resource) {
        // The observer stores only the activity; everything else happens in the handler and the
        // closure.
        resource.handler(new ChatActivityClosure2(owner));
    }
}
