/*
 * Part of the in-memory replacement for the instant-messaging service (com.tencent.imsdk.v2).
 * The real service also has a server-side administration API, through which a backend sends
 * messages as any user and sets profiles. This class is that API for the replacement: the site
 * server stand-in and the tests use it to act as a user who is not the one logged in, so the
 * logged-in user's listeners hear a message arrive or a receipt come back. It is not part of the
 * client SDK.
 */
package com.tencent.imsdk.v2;

/** Server-side actions on the shared store, done on behalf of any user. */
public final class IMServerApi {

    private IMServerApi() {
    }

    /**
     * Sends {@code message} (made with V2TIMManager.getMessageManager().createXxxMessage) from
     * {@code fromUserID} to {@code toUserID}, exactly as if the sender had sent it from a client:
     * both copies are stored and the logged-in side's listeners are told. Returns the message ID.
     *
     * @throws IllegalArgumentException for a malformed user ID or a message that cannot be sent
     */
    public static String sendC2CMessage(String fromUserID, String toUserID, V2TIMMessage message) {
        if (!IMStore.isValidUserID(fromUserID) || !IMStore.isValidUserID(toUserID)) {
            throw new IllegalArgumentException("invalid user ID: " + fromUserID + " -> " + toUserID);
        }
        if (message == null) {
            throw new IllegalArgumentException("message is null");
        }
        IMStore.Outbox out = new IMStore.Outbox();
        IMStore.Failure failure = IMStore.send(fromUserID, toUserID, message, null, false, out, null);
        out.flush();
        if (failure != null) {
            throw new IllegalArgumentException(failure.code + " " + failure.desc);
        }
        return message.getMsgID();
    }

    /** {@code readerUserID} reads the conversation with {@code peerUserID} (the peer gets a receipt). */
    public static void markC2CMessageAsRead(String readerUserID, String peerUserID) {
        IMStore.Outbox out = new IMStore.Outbox();
        IMStore.markRead(readerUserID, peerUserID, out);
        out.flush();
    }

    /** Sets a user's nickname and/or face URL (null leaves a field as it is). */
    public static void setUserProfile(String userID, String nickName, String faceUrl) {
        if (!IMStore.isValidUserID(userID)) {
            throw new IllegalArgumentException("invalid user ID: " + userID);
        }
        IMStore.Outbox out = new IMStore.Outbox();
        IMStore.setProfile(userID, nickName, faceUrl, out);
        out.flush();
    }

    /** The unread total of any user, logged in or not. */
    public static long getTotalUnreadMessageCount(String userID) {
        return IMStore.totalUnread(userID);
    }

    /**
     * Empties the service and returns the SDK to its state at process start (not initialised,
     * nobody logged in, no listeners). For tests, which share one process.
     */
    public static void reset() {
        IMStore.clear();
        V2TIMManager.getInstance().reset();
        V2TIMManager.getMessageManager().clearListeners();
        V2TIMManager.getConversationManager().clearListeners();
    }
}
