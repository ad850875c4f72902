/*
 * Converts dp values to pixels with the density of the given context, or of the system resources
 * when the context is null.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to whole pixels, rounded (callers use it for sizes, paddings, radii and widths). */
    public static int dp2px(Context context, float dpValue) {
        float density = context != null ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28. Negative values are truncated toward zero
        // instead.
        return (int) (dpValue * density + 0.5f);
    }

    /** Same as {@link #dp2px(Context, float)}; lets Kotlin callers pass an Int. */
    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }
}
