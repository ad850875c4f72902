/*
 * Watches the phrase-save result of the phrase editor and passes each update to the result's
 * handler with a new ChatPhraseEditActivityClosure bound to that editor.
 */
package common.app.ui.chat.details.phrase.listeners;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivityClosure;

/** Reply to saving a phrase: handed to ChatPhraseEditActivityClosure (toast, RESULT_OK, close). */
public final class SavePhraseObserver implements Observer<Resource<Object>> {

    private final ChatPhraseEditActivity owner;

    public SavePhraseObserver(ChatPhraseEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // One closure per update; the observer itself keeps only the editor reference.
        resource.handler(new ChatPhraseEditActivityClosure(owner));
    }
}
