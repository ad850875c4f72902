/*
 * Click handler that starts the phrase editor from the chat activity for a result. It uses
 * ChatActivity.REQUEST_PHRASE_AAD as the request code, so the activity can recognise this return
 * by that code.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.View;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;

/** "Add" in the phrase panel (company accounts): opens the phrase editor; the phrases reload on return. */
public final class AddPhraseClickListener implements View.OnClickListener {

    private final ChatActivity owner;

    public AddPhraseClickListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ChatPhraseEditActivity.skipTo(owner, ChatActivity.REQUEST_PHRASE_AAD);
    }
}
