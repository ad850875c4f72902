/*
 * Works out how much width, in pixels, a company name may take on a list row or in a job header
 * after the paddings and the tags on the same line are subtracted, with a floor of 60dp;
 * showCompanyNameByTags instead shortens the name by character count. The constants are in dp and
 * are converted with the screen density on every call, while the tag widths that are passed in are
 * already in pixels and are added as they are.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Room left for a company name in a list row or a job header, next to its tags (service, auth,
 * the company label) that sit on the same line.
 */
public final class CompanyWidthUtils {
    /** Card margin plus inner padding, on both sides of a list row. */
    private static final int ROW_PADDING_DP = 2 * (12 + 12);
    /** A small square tag (service, auth) with its gap. */
    private static final int TAG_DP = 16 + 4;
    /** The gap before a text tag. */
    private static final int GAP_DP = 4;
    /** The delete icon at the end of a collected/delivered row. */
    private static final int DELETE_DP = 24 + 8;
    /** A company name is never squeezed below this. */
    private static final int MIN_NAME_DP = 60;
    /** The job header's side paddings and the gap after its logo. */
    private static final int HEADER_PADDING_DP = 2 * 15 + 10;
    /**
     * Logo column width used by the short getJobMaxWidth form.
     */
    private static final int DEFAULT_LOGO_DP = 118;
    /** Characters of a name that fit on a list row with no tags. */
    private static final int NAME_CHARS = 16;

    private CompanyWidthUtils() {
    }

    /**
     * The full display width in pixels, so the results assume the row spans the whole screen.
     */
    private static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Row width minus paddings, the visible service and auth tags, and the company label
     * ({@code companyTagWidth} pixels) when it shows.
     */
    public static int getMaxWidth(Context context, boolean service, boolean auth, boolean company, int companyTagWidth) {
        return getMaxWidth(context, service, auth, company, companyTagWidth, false);
    }

    /** As above, also leaving room for the delete icon when {@code delete} is true. */
    public static int getMaxWidth(Context context, boolean service, boolean auth, boolean company,
                                  int companyTagWidth, boolean delete) {
        // For example, at density 3 on a 1080px screen, with service and auth shown: 48dp padding
        // = 144px, plus 2 × 20dp = 120px, which leaves 1080 − 264 = 816px for the name.
        int used = DensityUtil.dp2px(context, ROW_PADDING_DP);
        if (service) {
            used += DensityUtil.dp2px(context, TAG_DP);
        }
        if (auth) {
            used += DensityUtil.dp2px(context, TAG_DP);
        }
        if (company) {
            // companyTagWidth is in pixels; a negative value counts as 0, but the 4dp gap is still
            // added whenever the label shows.
            used += Math.max(0, companyTagWidth) + DensityUtil.dp2px(context, GAP_DP);
        }
        if (delete) {
            used += DensityUtil.dp2px(context, DELETE_DP);
        }
        // On narrow screens with many tags the subtraction can go below 60dp or negative; the
        // floor keeps the name visible, even if the row then overflows.
        return Math.max(DensityUtil.dp2px(context, MIN_NAME_DP), screenWidth(context) - used);
    }

    /** Row width minus paddings and the measured widths (pixels) of the three tag views. */
    public static int getMaxWidth(Context context, int serviceWidth, int authWidth, int labelWidth) {
        int used = DensityUtil.dp2px(context, ROW_PADDING_DP);
        int gap = DensityUtil.dp2px(context, GAP_DP);
        // Only positive widths count, each with one 4dp gap, so a tag view measured at 0 (gone or
        // not yet laid out) takes no space.
        for (int width : new int[]{serviceWidth, authWidth, labelWidth}) {
            if (width > 0) {
                used += width + gap;
            }
        }
        return Math.max(DensityUtil.dp2px(context, MIN_NAME_DP), screenWidth(context) - used);
    }

    /** The job header: screen width minus paddings, the logo column and the visible tags. */
    public static int getJobMaxWidth(Context context, boolean service, boolean auth, boolean company, int companyTagWidth) {
        return getJobMaxWidth(context, DEFAULT_LOGO_DP, service, auth, company, companyTagWidth);
    }

    /** As above with the logo column {@code logoDp} wide (it differs per detail style). */
    public static int getJobMaxWidth(Context context, int logoDp, boolean service, boolean auth, boolean company,
                                     int companyTagWidth) {
        // Header padding of 40dp plus the logo column: with the default 118dp at density 3 that is
        // 120 + 354 = 474px before any tags.
        int used = DensityUtil.dp2px(context, HEADER_PADDING_DP) + DensityUtil.dp2px(context, logoDp);
        if (service) {
            used += DensityUtil.dp2px(context, TAG_DP);
        }
        if (auth) {
            used += DensityUtil.dp2px(context, TAG_DP);
        }
        if (company) {
            used += Math.max(0, companyTagWidth) + DensityUtil.dp2px(context, GAP_DP);
        }
        return Math.max(DensityUtil.dp2px(context, MIN_NAME_DP), screenWidth(context) - used);
    }

    /**
     * The company name shortened to what fits beside the visible tags: 16 characters with no
     * tags, 2 fewer per small tag and 4 fewer for the label; a cut name ends in "...".
     */
    public static String showCompanyNameByTags(Context context, boolean service, boolean auth, boolean company, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // For example, service + auth + label gives 16 − 2 − 2 − 4 = 8; a 10-character name then
        // becomes its first 7 characters plus "...".
        int max = NAME_CHARS;
        if (service) {
            max -= 2;
        }
        if (auth) {
            max -= 2;
        }
        if (company) {
            max -= 4;
        }
        // 4 is the least limit; the tag deductions above only reach 8, so this floor only matters
        // if those numbers change.
        max = Math.max(4, max);
        if (name.length() <= max) {
            return name;
        }
        // max − 1 characters are kept before the three dots, so a cut result is longer than max
        // characters.
        return name.substring(0, max - 1) + "...";
    }
}
