/*
 * Finishes the phrase manager activity it was built with on any click, setting no result of its
 * own before leaving.
 */
package common.app.ui.chat.details.phrase.listeners;

import android.view.View;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;

/** Back arrow of the phrase manager: leaves it. */
public final class PhraseBackListener implements View.OnClickListener {

    private final ChatPhraseActivity owner;

    public PhraseBackListener(ChatPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
