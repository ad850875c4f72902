/*
 * Stand-in for the instant-messaging SDK's conversation manager (com.tencent.imsdk.v2), part of
 * the in-memory replacement for the IM service: pages the logged-in user's one-to-one
 * conversations out of the store IMStore, deletes them, sums unread counts, and holds the
 * conversation listeners the store calls.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reached through {@link V2TIMManager#getConversationManager()}. */
public class V2TIMConversationManager {

    private volatile V2TIMConversationListener setListener;
    private final List<V2TIMConversationListener> addedListeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    /** Puts {@code listener} in the single "set" slot, replacing the one set before. */
    public void setConversationListener(V2TIMConversationListener listener) {
        setListener = listener;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !addedListeners.contains(listener)) {
            addedListeners.add(listener);
        }
    }

    /** Removes {@code listener} whether it was set or added. */
    public void removeConversationListener(V2TIMConversationListener listener) {
        addedListeners.remove(listener);
        if (setListener == listener) {
            setListener = null;
        }
    }

    List<V2TIMConversationListener> listeners() {
        List<V2TIMConversationListener> all = new ArrayList<>();
        V2TIMConversationListener set = setListener;
        if (set != null) {
            all.add(set);
        }
        for (V2TIMConversationListener l : addedListeners) {
            if (l != set) {
                all.add(l);
            }
        }
        return all;
    }

    void clearListeners() {
        setListener = null;
        addedListeners.clear();
    }

    /**
     * A page of the logged-in user's conversations, most recently active first. Pass 0 for the
     * first page, then the result's getNextSeq(); isFinished() tells when the list is exhausted.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        if (user == null) {
            out.fail(callback, V2TIMManager.notLoggedIn());
        } else if (nextSeq < 0 || count <= 0) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS,
                    "nextSeq must not be negative and count must be positive"));
        } else {
            out.value(callback, IMStore.conversationPage(user, nextSeq, count));
        }
        out.flush();
    }

    /**
     * Deletes the logged-in user's side of a conversation ("c2c_" + peer) and its messages; the
     * peer keeps theirs. Deleting one that does not exist succeeds and changes nothing.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        if (user == null) {
            out.fail(callback, V2TIMManager.notLoggedIn());
        } else if (conversationID == null || !conversationID.startsWith(IMStore.C2C_PREFIX)) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS,
                    "not a one-to-one conversation ID: " + conversationID));
        } else {
            IMStore.deleteConversation(user, conversationID, out);
            out.success(callback);
        }
        out.flush();
    }

    /** The sum of the logged-in user's unread counts. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        if (user == null) {
            out.fail(callback, V2TIMManager.notLoggedIn());
        } else {
            out.value(callback, IMStore.totalUnread(user));
        }
        out.flush();
    }
}
