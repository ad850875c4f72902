/*
 * Adds up and clears the files in the internal cache folder and, only while external storage is
 * mounted, the external cache folder. Sizes are summed recursively in bytes, then converted to the
 * largest unit under which the value is at least 1, rounded to two decimals. Clearing removes
 * everything inside each folder depth-first but keeps the folders themselves.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (the internal cache and, when mounted, the
 * external one).
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** The total size of the cache folders, formatted ("0K", "12.5KB", "3.2MB", ...). */
    public static String getTotalCacheSize(Context context) {
        if (context == null) {
            return "0K";
        }
        // getCacheDir and getExternalCacheDir are summed separately; getFolderSize treats a null
        // or missing folder as 0 bytes.
        long size = getFolderSize(context.getCacheDir());
        // The external folder is counted only while storage is mounted, the same condition
        // clearAllCache uses, so the size shown matches what would be cleared.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** Deletes everything inside the cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        if (context == null) {
            return;
        }
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes each child but never dir itself; listFiles returns null on an I/O error or missing
     * permission, and the method then does nothing.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDir(child);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; the boolean results
     * are not checked, so anything that cannot be deleted is left in place silently.
     */
    private static boolean deleteDir(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * A file counts its length in bytes, a folder the sum over its tree, and a missing path 0; an
     * unreadable folder (listFiles null) counts 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024 and stops at the first unit at least 1. For example, 500 bytes
     * gives "0K"; 2048 gives "2.00KB"; 3,670,016 bytes (3.5 × 1024 × 1024) gives "3.50MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the short decimal form instead of the exact binary
        // value, and HALF_UP with scale 2 always prints two decimals (for example 12.345 becomes
        // "12.35").
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
