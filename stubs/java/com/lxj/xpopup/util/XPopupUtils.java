/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/** Screen sizes and unit conversion. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Width of the whole screen in pixels. */
    public static int getScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** Height of the whole screen in pixels, system bars included. */
    public static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** Height in pixels of the area the app draws in (the screen less the system bars). */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Converts density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm == null ? null : wm.getDefaultDisplay();
        if (display == null) {
            return context.getResources().getDisplayMetrics();
        }
        display.getRealMetrics(metrics);
        return metrics;
    }
}
