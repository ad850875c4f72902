/*
 * Stand-in for the instant-messaging SDK's init configuration (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. The replacement keeps the log level and logs nothing.
 */
package com.tencent.imsdk.v2;

/** Options passed to {@link V2TIMManager#initSDK}. */
public class V2TIMSDKConfig {

    public static final int V2TIM_LOG_NONE = 0;
    public static final int V2TIM_LOG_DEBUG = 3;
    public static final int V2TIM_LOG_INFO = 4;
    public static final int V2TIM_LOG_WARN = 5;
    public static final int V2TIM_LOG_ERROR = 6;

    private int logLevel = V2TIM_LOG_INFO;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
