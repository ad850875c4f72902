/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in {@link PlaceList}.
 */
package com.amap.api.services.core;

/** A search failure with its result code; 1000 is the code of success. */
public class AMapException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";

    private final int errorCode;

    public AMapException(String message) {
        // Every message gets code 1901 in this stub, unlike the SDK, which looks the code up from
        // the message text.
        this(message, CODE_AMAP_CLIENT_INVALID_PARAMETER);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
