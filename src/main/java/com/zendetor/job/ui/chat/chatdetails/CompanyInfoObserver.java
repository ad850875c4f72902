/*
 * LiveData observer for the company state fetched before an interview invitation. Each emission
 * reaches Resource.handler inside a new closure bound to the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoBean;

/** Company state before inviting to an interview: handed to ChatActivityClosure11. */
public final class CompanyInfoObserver implements Observer<Resource<CompanyInfoBean>> {

    private final ChatActivity owner;

    public CompanyInfoObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CompanyInfoBean> resource) {
        // The CompanyInfoBean is not unwrapped here.
        resource.handler(new ChatActivityClosure11(owner));
    }
}
