/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Which date wheels a date layout shows. */
@Retention(RetentionPolicy.SOURCE)
public @interface DateMode {
    /** No date wheels. */
    int NONE = -1;
    /** Year, month and day wheels. */
    int YEAR_MONTH_DAY = 0;
    /** Year and month wheels. */
    int YEAR_MONTH = 1;
    /** Month and day wheels. */
    int MONTH_DAY = 2;
}
