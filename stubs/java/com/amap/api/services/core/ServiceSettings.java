/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in {@link PlaceList}.
 */
package com.amap.api.services.core;

import android.content.Context;

/** The search SDK's privacy-consent switches; this stand-in only records them. */
public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    /**
     * Only stores the flags, and the searches in these stubs never read them, whereas the SDK
     * refuses to create search objects until consent has been recorded.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Not in the SDK: whether the app has shown, and the user agreed to, the privacy terms. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyContained && privacyAgreed;
    }
}
