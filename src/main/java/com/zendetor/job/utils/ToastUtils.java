package com.zendetor.job.utils;

/**
 * The app's own toast entry point; it hands on to the utility library's toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text == null ? "" : text);
    }
}
