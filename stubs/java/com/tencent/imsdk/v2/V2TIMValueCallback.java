/*
 * Stand-in for the instant-messaging SDK's valued result callback (com.tencent.imsdk.v2), part of
 * the in-memory replacement for the IM service. Called on the main thread.
 */
package com.tencent.imsdk.v2;

/** The outcome of an operation that yields a value of type {@code T}. */
public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    /** @param code an error code of {@link V2TIMErrorCode}; @param desc a readable reason */
    void onError(int code, String desc);
}
