/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hour, minute and second wheels (24-hour clock) kept inside a time range: the minutes offered
 * depend on the chosen hour and the seconds on the chosen minute.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    protected WheelView hourWheelView;
    protected WheelView minuteWheelView;
    protected WheelView secondWheelView;
    protected TextView hourLabelView;
    protected TextView minuteLabelView;
    protected TextView secondLabelView;

    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private TimeEntity endValue = TimeEntity.target(23, 59, 59);
    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;
    private int timeMode = TimeMode.HOUR_24_NO_SECOND;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheelView = addWheel();
        hourLabelView = addLabel();
        minuteWheelView = addWheel();
        minuteLabelView = addLabel();
        secondWheelView = addWheel();
        secondLabelView = addLabel();
        hourWheelView.setFormatter((WheelFormatter) TimeWheelLayout::twoDigits);
        minuteWheelView.setFormatter((WheelFormatter) TimeWheelLayout::twoDigits);
        secondWheelView.setFormatter((WheelFormatter) TimeWheelLayout::twoDigits);
        setTimeLabel("时", "分", "秒");
        TimeEntity now = TimeEntity.now();
        selectedHour = now.getHour();
        selectedMinute = now.getMinute();
        selectedSecond = now.getSecond();
        refreshWheels();
    }

    private static String twoDigits(Object value) {
        return String.format(Locale.ROOT, "%02d", (Integer) value);
    }

    /** One of the {@link TimeMode} constants. */
    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        refreshWheels();
    }

    /** Limits the times offered; the selection is moved into the new range. */
    public void setRange(TimeEntity startValue, TimeEntity endValue) {
        if (startValue == null) {
            startValue = TimeEntity.target(0, 0, 0);
        }
        if (endValue == null) {
            endValue = TimeEntity.target(23, 59, 59);
        }
        if (startValue.toTimeInMillis() > endValue.toTimeInMillis()) {
            TimeEntity swap = startValue;
            startValue = endValue;
            endValue = swap;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        refreshWheels();
    }

    public void setDefaultValue(TimeEntity value) {
        if (value == null) {
            return;
        }
        selectedHour = value.getHour();
        selectedMinute = value.getMinute();
        selectedSecond = value.getSecond();
        refreshWheels();
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabelView.setText(hour);
        minuteLabelView.setText(minute);
        secondLabelView.setText(second);
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public int getSelectedSecond() {
        return selectedSecond;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        Object item = view.getItem(position);
        if (!(item instanceof Integer)) {
            return;
        }
        if (view == hourWheelView) {
            selectedHour = (Integer) item;
        } else if (view == minuteWheelView) {
            selectedMinute = (Integer) item;
        } else if (view == secondWheelView) {
            selectedSecond = (Integer) item;
        } else {
            return;
        }
        refreshWheels();
    }

    private void refreshWheels() {
        int startH = startValue.getHour();
        int endH = endValue.getHour();
        selectedHour = clamp(selectedHour, startH, endH);
        int minMinute = selectedHour == startH ? startValue.getMinute() : 0;
        int maxMinute = selectedHour == endH ? endValue.getMinute() : 59;
        selectedMinute = clamp(selectedMinute, minMinute, Math.max(minMinute, maxMinute));
        boolean atStart = selectedHour == startH && selectedMinute == startValue.getMinute();
        boolean atEnd = selectedHour == endH && selectedMinute == endValue.getMinute();
        int minSecond = atStart ? startValue.getSecond() : 0;
        int maxSecond = atEnd ? endValue.getSecond() : 59;
        if (timeMode != TimeMode.HOUR_24_HAS_SECOND) {
            // Without a second wheel the time is taken at whole minutes where the range allows.
            selectedSecond = minSecond;
        }
        selectedSecond = clamp(selectedSecond, minSecond, Math.max(minSecond, maxSecond));

        hourWheelView.setData(range(startH, endH), selectedHour - startH);
        minuteWheelView.setData(range(minMinute, Math.max(minMinute, maxMinute)), selectedMinute - minMinute);
        secondWheelView.setData(range(minSecond, Math.max(minSecond, maxSecond)), selectedSecond - minSecond);

        // Every mode except NONE shows the hour and minute wheels on a 24-hour clock in this stub.
        // The public library's 12-hour modes also add a morning/afternoon wheel, which this stub
        // does not have.
        boolean showTime = timeMode != TimeMode.NONE;
        setShown(hourWheelView, hourLabelView, showTime);
        setShown(minuteWheelView, minuteLabelView, showTime);
        setShown(secondWheelView, secondLabelView, timeMode == TimeMode.HOUR_24_HAS_SECOND);
    }

    private static void setShown(View wheel, View label, boolean shown) {
        wheel.setVisibility(shown ? VISIBLE : GONE);
        label.setVisibility(shown ? VISIBLE : GONE);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
