/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/** A date together with a time of day. */
public class DatimeEntity implements Serializable {
    private DateEntity date;
    private TimeEntity time;

    public DatimeEntity() {
    }

    public static DatimeEntity now() {
        return from(Calendar.getInstance());
    }

    /** The current time of day, the given number of months from today. */
    public static DatimeEntity monthOnFuture(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return from(calendar);
    }

    private static DatimeEntity from(Calendar calendar) {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(calendar);
        entity.time = TimeEntity.target(calendar);
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    /** Local time in milliseconds (a missing date counts as today, a missing time as 00:00:00). */
    public long toTimeInMillis() {
        DateEntity d = date != null ? date : DateEntity.today();
        return d.toTimeInMillis() + (time != null ? time.toTimeInMillis() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatimeEntity)) {
            return false;
        }
        DatimeEntity other = (DatimeEntity) o;
        return java.util.Objects.equals(date, other.date) && java.util.Objects.equals(time, other.time);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(date, time);
    }

    @Override
    public String toString() {
        return date + " " + time;
    }
}
