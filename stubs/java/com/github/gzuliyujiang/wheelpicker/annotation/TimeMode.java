/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Which time wheels a time layout shows (24-hour clock). */
@Retention(RetentionPolicy.SOURCE)
public @interface TimeMode {
    /** No time wheels. */
    int NONE = -1;
    /** Hour and minute wheels. */
    int HOUR_24_NO_SECOND = 0;
    /** Hour, minute and second wheels. */
    int HOUR_24_HAS_SECOND = 1;
}
