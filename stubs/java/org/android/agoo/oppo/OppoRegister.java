/*
 * Stand-in for a phone-maker channel registrar of the Umeng push SDK (org.android.agoo.oppo).
 * The channel needs the phone maker's push service, which can't be had here, so registering
 * does nothing; pushes reach the app through the push stand-in (com.umeng.message.PushAgent).
 */
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    /**
     * The key and secret are ignored, and no Oppo push registration is made.
     */
    public static void register(Context context, String appKey, String appSecret) {
    }
}
