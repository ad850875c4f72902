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

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels kept inside a date range: the months offered depend on the chosen
 * year and the days on the chosen month. Month is 1-12.
 */
public class DateWheelLayout extends BaseWheelLayout {
    protected WheelView yearWheelView;
    protected WheelView monthWheelView;
    protected WheelView dayWheelView;
    protected TextView yearLabelView;
    protected TextView monthLabelView;
    protected TextView dayLabelView;

    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private DateFormatter dateFormatter;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheelView = addWheel();
        yearLabelView = addLabel();
        monthWheelView = addWheel();
        monthLabelView = addLabel();
        dayWheelView = addWheel();
        dayLabelView = addLabel();
        yearWheelView.setFormatter((WheelFormatter) item -> dateFormatter != null
                ? dateFormatter.formatYear((Integer) item) : String.valueOf(item));
        monthWheelView.setFormatter((WheelFormatter) item -> dateFormatter != null
                ? dateFormatter.formatMonth((Integer) item) : twoDigits((Integer) item));
        dayWheelView.setFormatter((WheelFormatter) item -> dateFormatter != null
                ? dateFormatter.formatDay((Integer) item) : twoDigits((Integer) item));
        setDateLabel("年", "月", "日");
        startValue = DateEntity.today();
        endValue = DateEntity.yearOnFuture(30);
        DateEntity today = DateEntity.today();
        selectedYear = today.getYear();
        selectedMonth = today.getMonth();
        selectedDay = today.getDay();
        refreshWheels();
    }

    private static String twoDigits(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    /** One of the {@link DateMode} constants. */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        refreshWheels();
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the dates offered; a non-null default value is then selected. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue == null) {
            startValue = DateEntity.today();
        }
        if (endValue == null) {
            endValue = DateEntity.yearOnFuture(30);
        }
        if (key(startValue.getYear(), startValue.getMonth(), startValue.getDay())
                > key(endValue.getYear(), endValue.getMonth(), endValue.getDay())) {
            DateEntity swap = startValue;
            startValue = endValue;
            endValue = swap;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue != null) {
            selectedYear = defaultValue.getYear();
            selectedMonth = defaultValue.getMonth();
            selectedDay = defaultValue.getDay();
        }
        refreshWheels();
    }

    /** Selects the date (moved into the range if it lies outside). */
    public void setDefaultValue(DateEntity value) {
        if (value == null) {
            return;
        }
        selectedYear = value.getYear();
        selectedMonth = value.getMonth();
        selectedDay = value.getDay();
        refreshWheels();
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refreshWheels();
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        Object item = view.getItem(position);
        if (!(item instanceof Integer)) {
            return;
        }
        int value = (Integer) item;
        if (view == yearWheelView) {
            selectedYear = value;
        } else if (view == monthWheelView) {
            selectedMonth = value;
        } else if (view == dayWheelView) {
            selectedDay = value;
        } else {
            return;
        }
        refreshWheels();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }

    private static int key(int year, int month, int day) {
        return (year * 100 + month) * 100 + day;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Moves the selection into the range, then rebuilds every wheel from it. */
    private void refreshWheels() {
        int startY = startValue.getYear();
        int endY = endValue.getYear();
        selectedYear = clamp(selectedYear, startY, endY);
        int minMonth = selectedYear == startY ? startValue.getMonth() : 1;
        int maxMonth = selectedYear == endY ? endValue.getMonth() : 12;
        selectedMonth = clamp(selectedMonth, minMonth, maxMonth);
        int dim = daysInMonth(selectedYear, selectedMonth);
        int minDay = selectedYear == startY && selectedMonth == startValue.getMonth()
                ? startValue.getDay() : 1;
        int maxDay = selectedYear == endY && selectedMonth == endValue.getMonth()
                ? Math.min(endValue.getDay(), dim) : dim;
        selectedDay = clamp(selectedDay, minDay, Math.max(minDay, maxDay));

        yearWheelView.setData(range(startY, endY), selectedYear - startY);
        monthWheelView.setData(range(minMonth, maxMonth), selectedMonth - minMonth);
        dayWheelView.setData(range(minDay, Math.max(minDay, maxDay)), selectedDay - minDay);

        boolean showYear = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH;
        boolean showMonth = dateMode != DateMode.NONE;
        boolean showDay = dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY;
        setShown(yearWheelView, yearLabelView, showYear);
        setShown(monthWheelView, monthLabelView, showMonth);
        setShown(dayWheelView, dayLabelView, showDay);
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
