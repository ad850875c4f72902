/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

/** Told the chosen date (month 1-12) when the date picker's ok button is tapped. */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
