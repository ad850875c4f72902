/*
 * Stand-in for the instant-messaging SDK's conversation (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. Each object is a snapshot taken when it was handed
 * out; listeners get fresh snapshots when the conversation changes.
 */
package com.tencent.imsdk.v2;

/** A one-to-one conversation of the logged-in user, as seen at one moment. */
public class V2TIMConversation {

    public static final int V2TIM_UNKNOWN = 0;
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final long orderKey;

    V2TIMConversation(String conversationID, String userID, String showName, String faceUrl,
                      int unreadCount, V2TIMMessage lastMessage, long orderKey) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.orderKey = orderKey;
    }

    /** "c2c_" followed by the peer's user ID. */
    public String getConversationID() {
        return conversationID;
    }

    /** Always {@link #V2TIM_C2C}: this replacement has no groups. */
    public int getType() {
        return V2TIM_C2C;
    }

    /** The peer's user ID. */
    public String getUserID() {
        return userID;
    }

    /** Null: this replacement has no groups. */
    public String getGroupID() {
        return null;
    }

    /** The peer's nickname, or the peer's user ID when no nickname is set. */
    public String getShowName() {
        return showName;
    }

    /** The peer's face URL, or null. */
    public String getFaceUrl() {
        return faceUrl;
    }

    /** Received messages not yet marked read. */
    public int getUnreadCount() {
        return unreadCount;
    }

    /** The newest message still in the conversation, or null when none is left. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** Larger for more recently active conversations. */
    public long getOrderKey() {
        return orderKey;
    }

    /**
     * Always null in this stub, unlike the SDK, which returns the draft saved for the
     * conversation.
     */
    public String getDraftText() {
        return null;
    }

    /**
     * Always false in this stub, unlike the SDK, which reports whether the conversation has been
     * pinned.
     */
    public boolean isPinned() {
        return false;
    }
}
