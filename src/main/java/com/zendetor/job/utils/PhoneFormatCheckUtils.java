/*
 * Masks the middle of a phone number for display, keeping its first three and last four
 * characters.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

/**
 * Formatting of phone numbers for display.
 */
public final class PhoneFormatCheckUtils {
    private PhoneFormatCheckUtils() {
    }

    /**
     * Masks the middle of a number: "13812345678" becomes "138****5678". Numbers of fewer than 7
     * characters are returned as they are; null becomes "".
     */
    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Surrounding spaces are trimmed before the length check, so " 123456 " is returned as
        // "123456".
        String trimmed = phone.trim();
        if (trimmed.length() < 7) {
            return trimmed;
        }
        int keepEnd = 4;
        int keepStart = 3;
        // Every character between the first 3 and the last 4 is masked: 11 characters give 4
        // stars, 8 give 1 star, and exactly 7 give none, so the number comes back unchanged.
        int masked = trimmed.length() - keepStart - keepEnd;
        StringBuilder builder = new StringBuilder(trimmed.substring(0, keepStart));
        for (int i = 0; i < masked; i++) {
            builder.append('*');
        }
        return builder.append(trimmed.substring(trimmed.length() - keepEnd)).toString();
    }
}
