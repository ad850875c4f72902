/*
 * Stand-in for the instant-messaging SDK's message manager (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service: creates messages, sends them through the store
 * IMStore (which keeps a copy for each side and tells the receiver), reads history, marks read,
 * revokes and deletes. Only one-to-one messages: there are no groups.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reached through {@link V2TIMManager#getMessageManager()}. */
public class V2TIMMessageManager {

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    List<V2TIMAdvancedMsgListener> listeners() {
        return listeners;
    }

    void clearListeners() {
        listeners.clear();
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(IMStore.newMsgID(), V2TIMMessage.V2TIM_ELEM_TYPE_TEXT,
                new V2TIMTextElem(text == null ? "" : text), null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(IMStore.newMsgID(), V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null,
                new V2TIMCustomElem(data, description, extension), null);
    }

    /** An image message of a local file; the file is checked when the message is sent. */
    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(IMStore.newMsgID(), V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, null,
                new V2TIMImageElem(imagePath));
    }

    /**
     * Sends a one-to-one message from the logged-in user to {@code receiver}. On success the
     * callback gets the same message object, now with sender, timestamp (seconds) and status
     * SEND_SUCC; the receiver's copy reaches the receiver's message listener and both sides'
     * conversation listeners. {@code onlineUserOnly} messages are not stored. The priority is
     * ignored. Returns the message ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        IMStore.Failure failure = null;
        if (message == null) {
            failure = new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "message is null");
        } else if (user == null) {
            failure = V2TIMManager.notLoggedIn();
        } else if (groupID != null && !groupID.isEmpty()) {
            // A group ID fails here with ERR_INVALID_PARAMETERS, unlike the SDK, which delivers
            // group messages to the group's members.
            failure = new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "group messages are not supported");
        } else if (!IMStore.isValidUserID(receiver)) {
            failure = new IMStore.Failure(V2TIMErrorCode.ERR_SDK_COMM_INVALID_IDENTIFIER,
                    "invalid receiver: " + receiver);
        } else {
            failure = IMStore.send(user, receiver, message, offlinePushInfo, onlineUserOnly, out, callback);
        }
        if (failure != null) {
            if (message != null && !message.sent) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
            out.fail(callback, failure);
        }
        out.flush();
        return message == null ? null : message.msgID;
    }

    /**
     * Up to {@code count} messages of the conversation with {@code userID}, older than
     * {@code lastMsg} (the newest when it is null), newest first, in a new list.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        if (user == null) {
            out.fail(callback, V2TIMManager.notLoggedIn());
        } else if (userID == null || userID.isEmpty() || count <= 0) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS,
                    "userID must be set and count positive"));
        } else {
            out.value(callback, IMStore.history(user, userID, count, lastMsg));
        }
        out.flush();
    }

    /**
     * Marks the conversation with {@code userID} read: its unread count drops to 0, the listeners
     * hear the change, and the peer's copies become peer-read (with a receipt to the peer).
     */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        if (user == null) {
            out.fail(callback, V2TIMManager.notLoggedIn());
        } else if (userID == null || userID.isEmpty()) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "userID is empty"));
        } else {
            IMStore.markRead(user, userID, out);
            out.success(callback);
        }
        out.flush();
    }

    /**
     * Revokes a message the logged-in user sent at most two minutes ago: both copies get status
     * LOCAL_REVOKED and the receiver's message listener hears onRecvMessageRevoked.
     */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        IMStore.Failure failure;
        if (user == null) {
            failure = V2TIMManager.notLoggedIn();
        } else if (msg == null) {
            failure = new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "message is null");
        } else {
            failure = IMStore.revoke(user, msg, out);
        }
        if (failure == null) {
            out.success(callback);
        } else {
            out.fail(callback, failure);
        }
        out.flush();
    }

    /** Deletes the logged-in user's copies of the messages; the peer keeps theirs. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = V2TIMManager.getInstance().currentUser();
        if (user == null) {
            out.fail(callback, V2TIMManager.notLoggedIn());
        } else if (messages == null || messages.isEmpty()) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "no messages"));
        } else {
            IMStore.deleteMessages(user, new ArrayList<>(messages), out);
            out.success(callback);
        }
        out.flush();
    }
}
