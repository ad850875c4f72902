/*
 * Observes the loading of the phrase list and hands each non-null Resource<IMChatPhraseBean> to
 * its handler, together with a new AutoReplyPhraseActivityClosure bound to the owner.
 */
package app.job.main.ui.my.settings.autoreply;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivityClosure;

/**
 * Auto-reply phrases: hands the phrase list to AutoReplyPhraseActivityClosure.
 */
public final class PhraseListObserver implements Observer<Resource<IMChatPhraseBean>> {
    private final AutoReplyPhraseActivity owner;

    public PhraseListObserver(AutoReplyPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatPhraseBean> resource) {
        // Null emissions are skipped, so no closure is built for them; each real emission gets its
        // own closure.
        if (resource != null) {
            resource.handler(new AutoReplyPhraseActivityClosure(owner));
        }
    }
}
