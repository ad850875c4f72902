/*
 * Holds the separator of a stored "latitude,longitude" text; "31.2,121.4" splits into "31.2" and
 * "121.4".
 */
package com.zendetor.job.utils;

/**
 * Small conventions shared by several screens.
 */
public final class MethodUtils {
    private MethodUtils() {
    }

    /**
     * The separator of a stored "latitude,longitude" location (a regular expression, as it is
     * used with String.split).
     */
    public static String getSplitSymbol() {
        return ",";
    }
}
