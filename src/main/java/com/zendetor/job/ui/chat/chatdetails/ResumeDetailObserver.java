/*
 * LiveData observer for the resume detail request. It relays each emission to Resource.handler
 * through a fresh closure that holds the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;

/** Resume detail: handed to ChatActivityClosure16 (video-call resume popup or resume labels). */
public final class ResumeDetailObserver implements Observer<Resource<ResumeBean>> {

    private final ChatActivity owner;

    public ResumeDetailObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        // The ResumeBean is not unwrapped here.
        resource.handler(new ChatActivityClosure16(owner));
    }
}
