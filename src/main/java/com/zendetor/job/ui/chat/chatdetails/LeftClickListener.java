/*
 * Click handler that finishes the chat activity it was built with; no result is set before
 * leaving.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.View;

/** Back arrow of the chat: leaves the conversation. */
public final class LeftClickListener implements View.OnClickListener {

    private final ChatActivity owner;

    public LeftClickListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
