/*
 * Error codes of the real-time video SDK (com.tencent.liteav.TXLiteAVCode), as far as the stand-in
 * TRTCCloud reports them. The values are those of the SDK's public error-code table.
 */
package com.tencent.liteav;

/** Error codes passed to TRTCCloudListener.onError and, negated results, to onEnterRoom. */
public class TXLiteAVCode {

    public static final int ERR_NULL = 0;
    public static final int ERR_ROOM_ENTER_FAIL = -3301;
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    public static final int ERR_SDK_APPID_INVALID = -3317;
    public static final int ERR_ROOM_ID_INVALID = -3318;
    public static final int ERR_USER_ID_INVALID = -3319;
    public static final int ERR_USER_SIG_INVALID = -3320;
}
