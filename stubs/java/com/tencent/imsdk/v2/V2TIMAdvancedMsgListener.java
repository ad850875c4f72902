/*
 * Stand-in for the instant-messaging SDK's message listener (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. Registered with
 * V2TIMMessageManager.addAdvancedMsgListener; called on the main thread for events that concern
 * the user logged in at that moment.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Incoming-message events; every method is optional to override. */
public abstract class V2TIMAdvancedMsgListener {

    /** A message arrived for the logged-in user. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** The peer of a one-to-one conversation read the logged-in user's messages. */
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    /** The sender revoked a message the logged-in user had received. */
    public void onRecvMessageRevoked(String msgID) {
    }
}
