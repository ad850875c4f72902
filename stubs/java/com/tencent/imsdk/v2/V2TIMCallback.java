/*
 * Stand-in for the instant-messaging SDK's plain result callback (com.tencent.imsdk.v2), part of
 * the in-memory replacement for the IM service that cannot be reached here. The replacement calls
 * it on the main thread, as the SDK does.
 */
package com.tencent.imsdk.v2;

/** The outcome of an operation that yields no value. */
public interface V2TIMCallback {

    void onSuccess();

    /** @param code an error code of {@link V2TIMErrorCode}; @param desc a readable reason */
    void onError(int code, String desc);
}
