/*
 * Click handler that starts the phrase manager from the chat activity for a result. It uses
 * ChatActivity.REQUEST_PHRASE_MANAGE as the request code, so the activity can recognise this
 * return.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.View;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;

/** "Manage" in the phrase panel (company accounts): opens the phrase manager; the phrases reload on return. */
public final class ManagePhraseClickListener implements View.OnClickListener {

    private final ChatActivity owner;

    public ManagePhraseClickListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ChatPhraseActivity.skipTo(owner, ChatActivity.REQUEST_PHRASE_MANAGE);
    }
}
