/*
 * LiveData observer for the chat phrase list. Every emission is passed to Resource.handler inside
 * a new closure that holds the chat activity.
 */
package com.zendetor.job.ui.chat.chatdetails;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatPhraseBean;

/** Chat phrases: handed to ChatActivityClosure15 (fills the phrase panel, caches them). */
public final class ImChatPhraseObserver implements Observer<Resource<IMChatPhraseBean>> {

    private final ChatActivity owner;

    public ImChatPhraseObserver(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatPhraseBean> resource) {
        // A new closure is built per emission, so no closure instance is shared between reloads.
        resource.handler(new ChatActivityClosure15(owner));
    }
}
