/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/** One wheel of options. */
public class OptionWheelLayout extends BaseWheelLayout {
    protected WheelView wheelView;
    private int defaultPosition = -1;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = addWheel();
    }

    /** Shows the items; a default position set earlier is applied to them. */
    public void setData(List<?> data) {
        wheelView.setData(data, Math.max(defaultPosition, 0));
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        wheelView.setDefaultPosition(position);
    }

    public WheelView getWheelView() {
        return wheelView;
    }
}
