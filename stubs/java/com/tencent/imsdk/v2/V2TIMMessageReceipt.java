/*
 * Stand-in for the instant-messaging SDK's read receipt (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service.
 */
package com.tencent.imsdk.v2;

/** "userID has read, up to timestamp, what you sent them." */
public class V2TIMMessageReceipt {

    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    /** The reader, that is the peer of the conversation. */
    public String getUserID() {
        return userID;
    }

    /** When the peer read, in seconds since the epoch; messages sent up to then are read. */
    public long getTimestamp() {
        return timestamp;
    }
}
