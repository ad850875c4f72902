/*
 * Stand-in for the Umeng common SDK's UMUtils (com.umeng.commonsdk.utils): the app only asks
 * whether it runs in its main process, which under this project's single-process run it always
 * does.
 */
package com.umeng.commonsdk.utils;

import android.content.Context;

public final class UMUtils {

    private UMUtils() {
    }

    public static boolean isMainProgress(Context context) {
        // Always true, unlike the Umeng SDK, which compares the running process's name with the
        // app's main process.
        return true;
    }
}
