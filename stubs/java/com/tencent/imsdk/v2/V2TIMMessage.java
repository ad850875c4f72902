/*
 * Stand-in for the instant-messaging SDK's message (com.tencent.imsdk.v2), part of the in-memory
 * replacement for the IM service. A sent one-to-one message exists twice in the store: the
 * sender's copy (isSelf true) and the receiver's copy (isSelf false), with the same msgID. Local
 * custom data belongs to one copy only, as it belongs to one device with the real service.
 */
package com.tencent.imsdk.v2;

/** A message made by V2TIMMessageManager.createXxxMessage, or one read from the store. */
public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    final String msgID;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    final V2TIMImageElem imageElem;

    String sender;
    /** The peer of the conversation the copy sits in. */
    String userID;
    boolean self;
    String nickName;
    String faceUrl;
    long timestamp;
    long seq;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean read;
    boolean peerRead;
    String localCustomData;
    int localCustomInt;
    V2TIMOfflinePushInfo offlinePushInfo;
    /** Set once sendMessage accepted it, so it cannot be sent twice. */
    boolean sent;
    /** The other side's copy of the same message, or null. */
    V2TIMMessage twin;

    V2TIMMessage(String msgID, int elemType, V2TIMTextElem textElem, V2TIMCustomElem customElem,
                 V2TIMImageElem imageElem) {
        this.msgID = msgID;
        this.elemType = elemType;
        this.textElem = textElem;
        this.customElem = customElem;
        this.imageElem = imageElem;
    }

    /** The receiver's copy of a message just sent: same content and ID, seen from the other side. */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage copy = new V2TIMMessage(msgID, elemType, textElem, customElem, imageElem);
        copy.sender = sender;
        copy.userID = sender;
        copy.self = false;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        copy.timestamp = timestamp;
        copy.seq = seq;
        copy.status = status;
        copy.read = false;
        copy.offlinePushInfo = offlinePushInfo;
        copy.sent = true;
        copy.twin = this;
        this.twin = copy;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch at which the message was sent; 0 before it is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    /** Orders the messages of the store; larger is newer. */
    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's nickname when the message was sent, or null. */
    public String getNickName() {
        return nickName;
    }

    /** The sender's face URL when the message was sent, or null. */
    public String getFaceUrl() {
        return faceUrl;
    }

    /** For a one-to-one message, the other party (the receiver for a sent copy, else the sender). */
    public String getUserID() {
        return userID;
    }

    /** Null: this replacement has no groups. */
    public String getGroupID() {
        return null;
    }

    /** True for the sender's copy. */
    public boolean isSelf() {
        return self;
    }

    /** For a received copy: marked read by its receiver. Sent copies are always read. */
    public boolean isRead() {
        return read;
    }

    /** For a sent copy: the receiver has marked the conversation read since it arrived. */
    public boolean isPeerRead() {
        return peerRead;
    }

    /** One of the V2TIM_MSG_STATUS_* values; {@link #V2TIM_MSG_STATUS_LOCAL_REVOKED} once revoked. */
    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    /** The text of a text message; null for other kinds. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** The data of a custom message; null for other kinds. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The image of an image message; null for other kinds. */
    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    /** Data the app keeps on this copy only; it is never sent. */
    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    /** The push settings it was sent with, or null. */
    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }
}
