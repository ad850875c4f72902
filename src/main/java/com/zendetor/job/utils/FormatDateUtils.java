/*
 * Turns server date texts into Date objects and turns Dates, picker values, durations and
 * distances into display strings. All text input goes through getDate, which tries epoch digits
 * first, then trims ISO suffixes, then tries PATTERNS in order. Relative and chat times compare
 * the result with the current clock through isSameDay and daysBetween, which work in the device's
 * default time zone. No state is shared between calls: every method builds its own
 * SimpleDateFormat and Calendar.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", also ISO "yyyy-MM-ddTHH:mm:ss",
 * "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", or epoch seconds / milliseconds) and the texts the
 * screens show for them.
 */
public final class FormatDateUtils {
    /**
     * Tried first to last, and the first success wins. DateFormat.parse ignores text after the
     * part it matched, so longer patterns must come before their prefixes: with "yyyy-MM" first,
     * "2024-03-05 14:30:00" would read as 1 March and lose the day and time.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy-MM", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    };

    private FormatDateUtils() {
    }

    // ---- parsing -------------------------------------------------------------------------------

    /** The moment a server date text stands for; null when it is empty or not a date. */
    public static Date getDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        // Nine to thirteen digits are taken as an epoch value: up to ten digits are seconds (for
        // example "1709619000" is multiplied by 1000), and eleven to thirteen digits are
        // milliseconds used as they are.
        if (value.matches("\\d{9,13}")) {
            long number = Long.parseLong(value);
            return new Date(value.length() <= 10 ? number * 1000 : number);
        }
        // ISO forms with fractions or zones: the first 19 characters are enough
        if (value.length() > 19 && value.charAt(10) == 'T') {
            value = value.substring(0, 19);
        }
        for (String pattern : PATTERNS) {
            Date date = parse(value, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /** The text read with the given pattern, or, when that fails, as {@link #getDate(String)}. */
    public static Date parseDate(String text, String pattern) {
        // An empty pattern, or a text that does not fit the pattern, falls back to the general
        // server formats.
        Date date = TextUtils.isEmpty(pattern) ? null : parse(text, pattern);
        return date != null ? date : getDate(text);
    }

    /**
     * Each call gets a fresh formatter, so no formatter is shared between threads. Non-lenient
     * mode rejects values such as month 13 instead of rolling them into the next year.
     */
    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- formatting ------------------------------------------------------------------------------

    /** "yyyy-MM-dd HH:mm"; "" for null. */
    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** The date in the given pattern; "" for null. */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The date in the given format; "" for null. */
    public static String getTime(Date date, SimpleDateFormat format) {
        if (date == null || format == null) {
            return "";
        }
        return format.format(date);
    }

    /** A picked year and month: "2024-03". */
    public static String getTime(int year, int month) {
        // The month is printed as passed, so a 0-based Calendar.MONTH value must be incremented
        // first; for example year 2024 and month 3 give "2024-03".
        return String.format(Locale.CHINA, "%d-%02d", year, month);
    }

    /** A picked date: "2024-03-05". */
    public static String getTime(int year, int month, int day) {
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
    }

    /** A picked date and time: "2024-03-05 14:30". */
    public static String getTime(int year, int month, int day, int hour, int minute) {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", year, month, day, hour, minute);
    }

    /**
     * An end month from the picker that offers "至今": next year is the "至今" entry (the end
     * pickers' range ends one year ahead), which gives "至今"; other years give "2024-03".
     */
    public static String getEndTime(int year, int month) {
        return isUntilNow(year) ? "至今" : getTime(year, month);
    }

    /**
     * The end date to send: "" for the "至今" entry (no end date), else "2024-03-05".
     */
    public static String getEndTime(int year, int month, int day) {
        return isUntilNow(year) ? "" : getTime(year, month, day);
    }

    /**
     * Any year from next year on counts: in 2024, both 2025 and 2026 mean "至今".
     */
    private static boolean isUntilNow(int year) {
        return year >= Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    /** "2024-03-05" from a server date text; "" when it is not a date. */
    public static String getYearMonthDayTime(String text) {
        return formatDate(getDate(text), "yyyy-MM-dd");
    }

    /** "2024-03" from a server date text; "" when it is not a date. */
    public static String getYearMonthTime(String text) {
        return formatDate(getDate(text), "yyyy-MM");
    }

    /** "03-05" from a server date text; "" when it is not a date. */
    public static String getMonthTDayTime(String text) {
        return formatDate(getDate(text), "MM-dd");
    }

    /** An expiry shown as "2024-03-05 14:30"; the text itself when it is not a date. */
    public static String formatExpireTime(String text) {
        Date date = getDate(text);
        // A null text gives "", and an unreadable text is shown unchanged.
        return date == null ? (text == null ? "" : text) : formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** Whether the date lies in the past (an empty or unreadable date is not expired). */
    public static boolean isExpire(String text) {
        Date date = getDate(text);
        // A date equal to the current millisecond already counts as expired.
        return date != null && date.getTime() <= System.currentTimeMillis();
    }

    /**
     * How long ago: "刚刚", "5分钟前", "3小时前", "昨天", "4天前", then the date "2024-03-05"
     * (a future date also shows as the date). "" when it is not a date.
     */
    public static String getRelativeTime(String text) {
        Date date = getDate(text);
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A date in the future, for example one caused by clock skew, skips the "ago" wording.
        if (diff < 0) {
            return formatDate(date, "yyyy-MM-dd");
        }
        long minutes = diff / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        // Hours alone are used only within today. For example, 23:30 yesterday seen at 01:00 is 90
        // minutes ago, giving hours = 1, but it is not the same day, so it falls through and shows
        // "昨天".
        if (hours < 24 && isSameDay(date, new Date())) {
            return hours + "小时前";
        }
        // This counts midnights passed, not 24-hour spans: 23:00 Monday seen at 08:00 Wednesday is
        // 2, which shows "2天前" although only 33 hours have passed.
        long days = daysBetween(date, new Date());
        if (days <= 1) {
            return days == 0 ? hours + "小时前" : "昨天";
        }
        if (days < 7) {
            return days + "天前";
        }
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * A chat time from epoch seconds (IM timestamps; 13-digit milliseconds are taken too):
     * today "14:30", yesterday "昨天 14:30", this year "03-05 14:30", else "2023-03-05 14:30".
     */
    public static String translateDate(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        // Values below 1e11 are taken as seconds. For example 1709619000 becomes 1709619000000 ms,
        // while a 13-digit millisecond value is already above the limit and is kept as it is.
        long millis = timestamp < 100000000000L ? timestamp * 1000 : timestamp;
        Date date = new Date(millis);
        Date now = new Date();
        if (isSameDay(date, now)) {
            return formatDate(date, "HH:mm");
        }
        // This catches only dates exactly one calendar day before today. Future dates give a
        // negative count here and fall through to the year check.
        if (daysBetween(date, now) == 1) {
            return "昨天 " + formatDate(date, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd HH:mm");
        }
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** A countdown in milliseconds as "mm:ss" ("hh:mm:ss" from an hour on); below 0 is "00:00". */
    public static String formatTimer(long millis) {
        // Division truncates partial seconds, and negative input is clamped to zero. For example,
        // 3,725,000 ms is 3725 s, which shows as "01:02:05", and 59,999 ms shows as "00:59".
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /** A distance in metres: "800m", "1.2km" (one decimal, dropped when it is 0). */
    public static String formatDistance(int metres) {
        return formatDistance((double) metres);
    }

    public static String formatDistance(double metres) {
        if (metres < 0) {
            return "";
        }
        if (metres < 1000) {
            return Math.round(metres) + "m";
        }
        // The distance is rounded to whole hundreds of metres, then divided by ten to get one
        // decimal place of kilometres. For example, 1250 gives 12.5, which rounds to 13 and
        // becomes "1.3km"; 2000 gives 2.0, which is shown as "2km".
        double km = Math.round(metres / 100d) / 10d;
        if (km == Math.floor(km)) {
            return ((long) km) + "km";
        }
        return km + "km";
    }

    // ---- internals ---------------------------------------------------------------------------------

    private static boolean isSameDay(Date a, Date b) {
        // Both dates are compared by year and day-of-year in the default time zone and calendar.
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** Calendar days from a to b (0 on the same day). */
    private static long daysBetween(Date a, Date b) {
        Calendar ca = startOfDay(a);
        Calendar cb = startOfDay(b);
        // Rounding instead of truncating keeps a 23-hour or 25-hour day across a daylight-saving
        // change counted as one day. The result is negative when a is after b.
        return Math.round((cb.getTimeInMillis() - ca.getTimeInMillis()) / 86400000d);
    }

    /**
     * Returns local midnight of the given date, so that differences count calendar days.
     */
    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
