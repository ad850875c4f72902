package com.zendetor.job.utils;

import android.text.TextUtils;

import com.zendetor.job.utils.http.HttpUtils;

/**
 * String helpers of the app.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A loadable image address: full http(s) addresses are kept, "//host/..." gets "https:", and
     * a path the server gave relative to itself is put under the API server's address. null
     * becomes "".
     */
    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")
                || trimmed.startsWith("file:") || trimmed.startsWith("content:")) {
            return trimmed;
        }
        if (trimmed.startsWith("//")) {
            return "https:" + trimmed;
        }
        String base = HttpUtils.BASE_URL;
        if (base.endsWith("/") && trimmed.startsWith("/")) {
            return base + trimmed.substring(1);
        }
        if (!base.endsWith("/") && !trimmed.startsWith("/")) {
            return base + "/" + trimmed;
        }
        return base + trimmed;
    }
}
