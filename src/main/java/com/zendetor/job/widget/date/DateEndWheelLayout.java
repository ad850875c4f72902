package com.zendetor.job.widget.date;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * 带“至今”的日期滚轮
 * <p>
 * Date wheels for the end of a period (a job, a school, a project): the last year of the range is
 * offered as "至今" (until now). While "至今" is chosen the month and day wheels are hidden, and the
 * picked date reports that last year, so callers tell "至今" apart by the year
 * ({@link #isUntilNow()}, or a year later than the current one).
 * <p>
 * By default the range runs from 1960-01 to one year from today, the mode is year and month, and
 * "至今" is selected.
 */
public class DateEndWheelLayout extends DateWheelLayout {
    public static final String UNTIL_NOW = "至今";

    private int mUntilNowYear;
    private int mDateMode = DateMode.YEAR_MONTH_DAY;
    private DateFormatter mOuterFormatter;
    private boolean mReady;

    public DateEndWheelLayout(Context context) {
        this(context, null);
    }

    public DateEndWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReady = true;
        DateEntity end = DateEntity.yearOnFuture(1);
        super.setDateFormatter(new UntilNowFormatter());
        setDateMode(DateMode.YEAR_MONTH);
        setRange(DateEntity.target(1960, 1, 1), end, DateEntity.target(end.getYear(), end.getMonth(), 1));
    }

    /** The year that stands for "至今": the last year of the range. */
    public int getUntilNowYear() {
        return mUntilNowYear;
    }

    /** Whether "至今" is the chosen entry. */
    public boolean isUntilNow() {
        return getSelectedYear() == mUntilNowYear;
    }

    @Override
    public void setDateMode(int dateMode) {
        mDateMode = dateMode;
        super.setDateMode(dateMode);
        updateUntilNow();
    }

    @Override
    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    @Override
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        DateEntity start = startValue == null ? DateEntity.today() : startValue;
        DateEntity end = endValue == null ? DateEntity.yearOnFuture(30) : endValue;
        mUntilNowYear = Math.max(start.getYear(), end.getYear());
        super.setRange(startValue, endValue, defaultValue);
        updateUntilNow();
    }

    @Override
    public void setDefaultValue(DateEntity value) {
        super.setDefaultValue(value);
        updateUntilNow();
    }

    /**
     * Formats the entries other than "至今"; the last year always reads "至今", and while it is
     * chosen the month and day read empty.
     */
    @Override
    public void setDateFormatter(DateFormatter dateFormatter) {
        mOuterFormatter = dateFormatter;
        super.setDateFormatter(new UntilNowFormatter());
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        super.onWheelSelected(view, position);
        updateUntilNow();
    }

    /** Hides the month and day wheels (and the year's unit) while "至今" is chosen. */
    private void updateUntilNow() {
        if (!mReady) {
            return;
        }
        boolean untilNow = isUntilNow();
        boolean showYear = mDateMode == DateMode.YEAR_MONTH_DAY || mDateMode == DateMode.YEAR_MONTH;
        boolean showMonth = mDateMode != DateMode.NONE && !untilNow;
        boolean showDay = (mDateMode == DateMode.YEAR_MONTH_DAY || mDateMode == DateMode.MONTH_DAY) && !untilNow;
        yearLabelView.setVisibility(showYear && !untilNow ? VISIBLE : GONE);
        monthWheelView.setVisibility(showMonth ? VISIBLE : GONE);
        monthLabelView.setVisibility(showMonth ? VISIBLE : GONE);
        dayWheelView.setVisibility(showDay ? VISIBLE : GONE);
        dayLabelView.setVisibility(showDay ? VISIBLE : GONE);
    }

    /** "至今" for the last year; otherwise the caller's formatter, or plain numbers. */
    private class UntilNowFormatter implements DateFormatter {
        @Override
        public String formatYear(int year) {
            if (year == mUntilNowYear) {
                return UNTIL_NOW;
            }
            return mOuterFormatter != null ? mOuterFormatter.formatYear(year) : String.valueOf(year);
        }

        @Override
        public String formatMonth(int month) {
            if (getSelectedYear() == mUntilNowYear) {
                return "";
            }
            return mOuterFormatter != null ? mOuterFormatter.formatMonth(month) : String.valueOf(month);
        }

        @Override
        public String formatDay(int day) {
            if (getSelectedYear() == mUntilNowYear) {
                return "";
            }
            return mOuterFormatter != null ? mOuterFormatter.formatDay(day) : String.valueOf(day);
        }
    }
}
