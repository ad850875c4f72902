/*
 * Replaces a helper of the cloud video upload SDK (the app's own videoupload package, missing
 * from the repo): the app reads its own display name through it.
 */
package com.zendetor.job.videoupload.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TVCUtils {

    private TVCUtils() {
    }

    /** The app's label as the launcher shows it. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }
}
