/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * Date wheels followed by time wheels. On the first and last day of the range the time wheels
 * are limited to the range's start and end times; on other days every time is offered.
 */
public class DatimeWheelLayout extends BaseWheelLayout {
    protected DateWheelLayout dateWheelLayout;
    protected TimeWheelLayout timeWheelLayout;
    private DatimeEntity startValue;
    private DatimeEntity endValue;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
        dateWheelLayout.setOnDateSelectedListener((year, month, day) -> limitTimeToDay());
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        dateWheelLayout.setRange(startValue != null ? startValue.getDate() : null,
                endValue != null ? endValue.getDate() : null);
        limitTimeToDay();
    }

    /** Selects the date and time (moved into the range if outside it). */
    public void setDefaultValue(DatimeEntity value) {
        if (value == null) {
            return;
        }
        if (value.getDate() != null) {
            dateWheelLayout.setDefaultValue(value.getDate());
        }
        limitTimeToDay();
        if (value.getTime() != null) {
            timeWheelLayout.setDefaultValue(value.getTime());
        }
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    private void limitTimeToDay() {
        DateEntity day = DateEntity.target(dateWheelLayout.getSelectedYear(),
                dateWheelLayout.getSelectedMonth(), dateWheelLayout.getSelectedDay());
        TimeEntity from = TimeEntity.target(0, 0, 0);
        TimeEntity to = TimeEntity.target(23, 59, 59);
        if (startValue != null && startValue.getTime() != null && day.equals(startValue.getDate())) {
            from = startValue.getTime();
        }
        if (endValue != null && endValue.getTime() != null && day.equals(endValue.getDate())) {
            to = endValue.getTime();
        }
        timeWheelLayout.setRange(from, to);
    }
}
