/*
 * Stand-in for the Umeng common SDK's UMConfigure (com.umeng.commonsdk), which needs Umeng's
 * servers and native code that can't be had here. It only stores what the app configures: the
 * app key and channel, whether init ran, and the log switch; the push stand-in reads them.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile String pushSecret;
    private static volatile int deviceType;
    private static volatile boolean preInitDone;
    private static volatile boolean initDone;
    private static volatile boolean logEnabled;

    private UMConfigure() {
    }

    /** Records the app key and channel before consent; nothing is sent anywhere. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitDone = true;
    }

    /** Records the full configuration; after this the push agent may register. */
    public static void init(Context context, String key, String channelName, int type, String secret) {
        if (key != null && !key.isEmpty()) {
            appKey = key;
        }
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
        // Unlike the Umeng SDK, which starts its services and contacts Umeng's servers here, this
        // only sets the flag that PushAgent.register checks.
        initDone = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static boolean getInitStatus() {
        return initDone;
    }

    public static boolean isPreInit() {
        return preInitDone;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getPushSecret() {
        return pushSecret;
    }

    public static int getDeviceType() {
        return deviceType;
    }
}
