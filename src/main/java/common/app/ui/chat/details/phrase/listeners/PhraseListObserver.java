/*
 * Watches the phrase list result for the phrase manager and, for each update, passes the result's
 * handler a new ChatPhraseActivityClosure bound to that screen, which does the list work.
 */
package common.app.ui.chat.details.phrase.listeners;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivityClosure;

/** Phrase list of the phrase manager: handed to ChatPhraseActivityClosure (keeps the own phrases, fills the list). */
public final class PhraseListObserver implements Observer<Resource<IMChatPhraseBean>> {

    private final ChatPhraseActivity owner;

    public PhraseListObserver(ChatPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatPhraseBean> resource) {
        // Each update gets its own closure, so nothing carries over between list loads.
        resource.handler(new ChatPhraseActivityClosure(owner));
    }
}
