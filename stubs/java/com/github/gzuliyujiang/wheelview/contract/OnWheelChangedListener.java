/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told when the user turns a wheel to another position. */
public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
