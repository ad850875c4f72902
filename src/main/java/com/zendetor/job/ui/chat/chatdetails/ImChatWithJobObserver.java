/*
 * LiveData observer for the request that ties the chat to a job. It relays each emission to
 * Resource.handler through a fresh closure bound to the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatConvBean;

/** Reply to chatting about a job: handed to ChatActivityClosure6 (confirm the new job or post the job card). */
public final class ImChatWithJobObserver implements Observer<Resource<IMChatConvBean>> {

    private final ChatActivity owner;

    public ImChatWithJobObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatConvBean> resource) {
        // The IMChatConvBean reply is not read here.
        resource.handler(new ChatActivityClosure6(owner));
    }
}
