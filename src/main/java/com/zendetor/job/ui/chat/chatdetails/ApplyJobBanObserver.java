/*
 * LiveData observer for the ban check that runs before an application. Each emission goes to
 * Resource.handler with a fresh closure bound to the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeRemarkBean;

/** Ban check before applying: handed to ChatActivityClosure9 (apply, or the resume-status dialog). */
public final class ApplyJobBanObserver implements Observer<Resource<ResumeRemarkBean>> {

    private final ChatActivity owner;

    public ApplyJobBanObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeRemarkBean> resource) {
        // The ResumeRemarkBean is not unwrapped here; the handler and the closure get the whole
        // Resource.
        resource.handler(new ChatActivityClosure9(owner));
    }
}
