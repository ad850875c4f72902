/*
 * Writes a badge number for the app's launcher activity and picks the mechanism from the device
 * manufacturer string. One manufacturer family gets a content-provider call with the package,
 * launcher class and number in a Bundle; every other device gets a broadcast carrying the same
 * three values. setCount first clamps the count and looks up the launcher component through
 * launcherComponent. It returns silently when the context or the launch intent is missing, and
 * failures of the call or broadcast are only logged at verbose level.
 */
package com.zendetor.job.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.zendetor.job.utils.LogUtils;

/**
 * Puts the unread-push count on the launcher icon where the launcher has a badge interface
 * (Huawei/Honor, Samsung and others that take the BADGE_COUNT_UPDATE broadcast). Other launchers
 * show the notification dot themselves, so nothing is done there. Never throws.
 */
public final class BadgeHelper {

    private BadgeHelper() {
    }

    /**
     * Shows {@code count} on the app icon; 0 clears it.
     */
    public static void setCount(int count, Context context) {
        if (context == null) {
            return;
        }
        // Negative counts become 0, so -3 clears the badge just as 0 does.
        int value = Math.max(0, count);
        // Falls back to the given context when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ComponentName launcher = launcherComponent(app);
        if (launcher == null) {
            return;
        }
        // Lower-cased so the contains checks match whatever the capitalisation; a null
        // manufacturer becomes empty and takes the broadcast branch.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        try {
            if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", app.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", value);
                app.getContentResolver().call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", value);
                intent.putExtra("badge_count_package_name", app.getPackageName());
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                app.sendBroadcast(intent);
            }
        } catch (Exception e) {
            LogUtils.v("BadgeHelper: badge not supported: " + e);
        }
    }

    /**
     * The component of the package's launch intent; null when the package has no launcher activity
     * or the lookup throws.
     */
    private static ComponentName launcherComponent(Context context) {
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            return launch == null ? null : launch.getComponent();
        } catch (Exception e) {
            return null;
        }
    }
}
