/*
 * Sends every log line to android.util.Log under the one tag "job", through one static method per
 * log level.
 */
package com.zendetor.job.utils;

import android.util.Log;

/**
 * The app's log lines, all under one tag, through android.util.Log.
 */
public final class LogUtils {
    public static final String TAG = "job";

    private LogUtils() {
    }

    public static void v(String msg) {
        // String.valueOf turns a null message into the text "null", so a null is never passed on
        // to android.util.Log.
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
