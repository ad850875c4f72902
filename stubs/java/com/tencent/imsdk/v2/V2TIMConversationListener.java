/*
 * Stand-in for the instant-messaging SDK's conversation listener (com.tencent.imsdk.v2), part of
 * the in-memory replacement for the IM service. Called on the main thread for the conversations of
 * the user logged in at that moment.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Conversation-list events; every method is optional to override. */
public abstract class V2TIMConversationListener {

    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }

    /** Conversations that did not exist before (first message in either direction). */
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    /** Conversations whose last message, unread count or peer profile changed. */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    /** Conversations removed with deleteConversation. */
    public void onConversationDeleted(List<String> conversationIDList) {
    }

    /** The sum of unread counts over all conversations changed. */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
