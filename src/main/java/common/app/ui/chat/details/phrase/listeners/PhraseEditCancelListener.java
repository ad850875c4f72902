/*
 * Acts the same as the editor's back arrow: any click finishes the phrase editor activity, with no
 * result set and the typed text not sent.
 */
package common.app.ui.chat.details.phrase.listeners;

import android.view.View;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;

/** Cancel button of the phrase editor: leaves without saving. */
public final class PhraseEditCancelListener implements View.OnClickListener {

    private final ChatPhraseEditActivity owner;

    public PhraseEditCancelListener(ChatPhraseEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
