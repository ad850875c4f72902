/*
 * Forwards every touch on the message list to the chat activity. The boolean the activity returns
 * is handed back unchanged, so that result decides whether the event is consumed.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.MotionEvent;
import android.view.View;

/** Touch on the message list: closes the bottom panel and the keyboard; the list still scrolls. */
public final class ChatListTouchListener implements View.OnTouchListener {

    private final ChatActivity owner;

    public ChatListTouchListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return owner.onChatListTouch(v, event);
    }
}
