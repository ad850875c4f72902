/*
 * Watches the phrase-delete result for the phrase manager and passes each update to the result's
 * handler with a new ChatPhraseActivityClosure2 bound to that screen.
 */
package common.app.ui.chat.details.phrase.listeners;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivityClosure2;

/** Reply to deleting a phrase: handed to ChatPhraseActivityClosure2 (toast, RESULT_OK, reload). */
public final class DeletePhraseObserver implements Observer<Resource<Object>> {

    private final ChatPhraseActivity owner;

    public DeletePhraseObserver(ChatPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A fresh closure per update means nothing carries over between results.
        resource.handler(new ChatPhraseActivityClosure2(owner));
    }
}
