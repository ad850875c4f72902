/*
 * Stand-in for the instant-messaging SDK's send callback (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. Called on the main thread.
 */
package com.tencent.imsdk.v2;

/** The outcome of sending a message, with upload progress for messages that carry a file. */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    /** @param progress 0-100; reported only for messages that carry a file (images). */
    void onProgress(int progress);
}
