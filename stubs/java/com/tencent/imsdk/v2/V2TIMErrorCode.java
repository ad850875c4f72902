/*
 * Error codes used by the in-memory replacement for the instant-messaging service
 * (com.tencent.imsdk.v2). The values are the ones the SDK's public error-code table gives for the
 * same conditions, so callers that compare codes see the numbers they expect.
 */
package com.tencent.imsdk.v2;

/** The error codes this replacement reports through {@code onError(code, desc)}. */
public final class V2TIMErrorCode {

    /** The SDK was not initialised with {@code initSDK}. */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    /** No user is logged in. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** A parameter is missing or wrong; the text says which. */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    /** A user ID is empty, longer than 32 bytes or not printable ASCII. */
    public static final int ERR_SDK_COMM_INVALID_IDENTIFIER = 7003;
    /** The file of a file-carrying message does not exist. */
    public static final int ERR_SDK_COMM_FILE_NOT_FOUND = 7004;
    /** The file of a file-carrying message is empty. */
    public static final int ERR_SDK_COMM_FILE_SIZE_EMPTY = 7006;
    /** The message is older than the two-minute revoke limit. */
    public static final int ERR_SVR_MSG_REVOKE_TIME_LIMIT = 20016;

    private V2TIMErrorCode() {
    }
}
