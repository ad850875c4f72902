/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/** A time of day on the 24-hour clock. */
public class TimeEntity implements Serializable {
    private int hour;
    private int minute;
    private int second;

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public static TimeEntity target(Calendar calendar) {
        return target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
    }

    public static TimeEntity now() {
        return target(Calendar.getInstance());
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /** Milliseconds since midnight. */
    public long toTimeInMillis() {
        return ((hour * 60L + minute) * 60L + second) * 1000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeEntity)) {
            return false;
        }
        TimeEntity other = (TimeEntity) o;
        return hour == other.hour && minute == other.minute && second == other.second;
    }

    @Override
    public int hashCode() {
        return (hour * 60 + minute) * 60 + second;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", hour, minute, second);
    }
}
