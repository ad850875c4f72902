/*
 * Converts dp sizes to whole pixels for the call screens' layouts.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.audiocall.audiolayout;

import android.content.Context;

/**
 * Layout helpers of the call screens.
 */
public final class Utils {

    private Utils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10dp at density 2.75 is 27.5, plus 0.5 is 28.0, which gives 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
