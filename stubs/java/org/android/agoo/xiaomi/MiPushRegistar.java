/*
 * Stand-in for a phone-maker channel registrar of the Umeng push SDK (org.android.agoo.xiaomi).
 * The channel needs the phone maker's push service, which can't be had here, so registering
 * does nothing; pushes reach the app through the push stand-in (com.umeng.message.PushAgent).
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    /**
     * The id, key and isShowNotification are all ignored, and no Mi push registration is made.
     */
    public static void register(Context context, String appId, String appKey, boolean isShowNotification) {
    }
}
