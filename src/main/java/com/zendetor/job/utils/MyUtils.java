/*
 * Collects small static helpers used across the app, with state only in the shared lastClickTime.
 * parseColor expands short forms and falls back to transparent. isFastClick and resetLastTime form
 * a one-second guard that all screens share. Two download paths exist: downloadResumeFile streams
 * a URL into the cache with OkHttp and reports the saved path to a listener on the network thread.
 * downloadFile shows a storage tip, asks for the storage permission, and hands the URL and a file
 * name that keeps the URL's extension to ApkDownloader as the permission result callback.
 */
package com.zendetor.job.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.download.ApkDownloader;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import com.zendetor.job.utils.http.HttpUtils;

/**
 * Assorted helpers: colours, the fast-click guard, the soft keyboard, vibration, toasts, the
 * clipboard, the dialer and file downloads.
 */
public final class MyUtils {
    /** Taps closer together than this count as one. */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one tap anywhere in the app blocks taps on every screen for the next second; 0
     * means no tap accepted yet.
     */
    private static long lastClickTime;

    private MyUtils() {
    }

    /**
     * Receives the result of {@link #downloadResumeFile}: the local path of the saved file, or
     * the failure. Called on the download thread.
     */
    public interface DownloadFileListener {
        void onResponse(String filePath);

        void onFailure(Call call, IOException e);
    }

    // ---- colours ----------------------------------------------------------------------------

    /**
     * A colour from "#RRGGBB", "#AARRGGBB", "#RGB" or the same without "#". null, empty or
     * malformed text gives transparent.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        // A length of 4 after adding "#" is the short "#RGB" form, which Color.parseColor does not
        // accept; "0AF" becomes "#00AAFF".
        if (value.length() == 4) {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2)
                    + value.charAt(3) + value.charAt(3);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    // ---- fast-click guard ---------------------------------------------------------------------

    /**
     * True when the last accepted tap was at least a second ago (and this tap is accepted);
     * false for a repeated tap inside that second. Callers go on only when it returns true.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // With a first tap at 5000 ms, a tap at 5600 ms is refused (600 < 1000) and one at 6000 ms
        // is accepted and becomes the new mark.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** Forgets the last tap, so the next {@link #isFastClick()} is accepted. */
    public static void resetLastTime() {
        lastClickTime = 0;
    }

    // ---- soft keyboard -------------------------------------------------------------------------

    public static void hideSoftKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Same as {@link #hideSoftKeyboard(View, Context)}; the view also loses the focus. */
    public static void closeSoftKeyboard(View view, Context context) {
        hideSoftKeyboard(view, context);
        if (view != null) {
            view.clearFocus();
        }
    }

    public static void showSoftKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // A view that is not focusable cannot take focus, and showSoftInput does nothing for a
        // view without focus, so these steps come first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- app and activities ---------------------------------------------------------------------

    /** Whether an activity of the given class is in this app's task stack. */
    public static boolean isExsitMianActivity(Context context, Class<?> activityClass) {
        if (activityClass == null) {
            return false;
        }
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            // Activities that are already finishing do not count, so one closing during a back
            // press is seen as gone.
            if (activityClass.isInstance(activity) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1 when the app with the given process name runs in the foreground, 2 when it runs in the
     * background, 0 when it is not running.
     */
    public static int isAppAlive(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return 0;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return 0;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The name is compared with the process names; the first match decides, and any
            // importance other than foreground counts as background (2).
            if (packageName.equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 2;
            }
        }
        return 0;
    }

    // ---- feedback ----------------------------------------------------------------------------------

    /** A short vibration (a new-message notice). */
    public static void vibrator(Context context) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            // VibrationEffect exists from API 26 on; older systems use the plain 200 ms call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        } catch (SecurityException ignored) {
            // no VIBRATE permission: the notice goes without vibration
        }
    }

    /** A toast near the top of the screen. */
    public static void showTopToast(Context context, String text) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding on to an activity that may close
        // while it shows.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2px(context, 60));
        toast.show();
    }

    /** Puts the text on the clipboard. */
    public static void setClipText(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
            com.blankj.utilcode.util.ToastUtils.showShort("已复制");
        }
    }

    /** Opens the dialer with the number filled in (the user places the call). */
    public static void callPhone(Context context, String phone) {
        CallPhoneUtils.callDict(context, phone);
    }

    // ---- files ----------------------------------------------------------------------------------------

    /** The last part of a URL's path ("https://h/a/b/resume.pdf?x=1" gives "resume.pdf"). */
    public static String getPathName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(path)) {
            int query = url.indexOf('?');
            String bare = query >= 0 ? url.substring(0, query) : url;
            path = bare.substring(bare.lastIndexOf('/') + 1);
        }
        return path;
    }

    /**
     * Downloads the file into the app's cache ("downloads" folder, saved as {@code fileName}) on
     * a background thread and reports the saved path, or the failure, to the listener. The
     * {@code description} is shown as a toast when the download starts.
     */
    public static void downloadResumeFile(Context context, String url, String description, String fileName,
                                          DownloadFileListener listener) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!TextUtils.isEmpty(description)) {
            com.blankj.utilcode.util.ToastUtils.showShort(description);
        }
        // The cache "downloads" folder needs no storage permission; an existing file with the same
        // name is overwritten.
        File dir = new File(context.getCacheDir(), "downloads");
        if (!dir.exists() && !dir.mkdirs()) {
            // the file below then fails to open and the listener hears of it
        }
        // Name order: the given fileName, then the URL's last path part, then "download_" plus the
        // current time in milliseconds.
        String name = TextUtils.isEmpty(fileName) ? getPathName(url) : fileName;
        if (TextUtils.isEmpty(name)) {
            name = "download_" + System.currentTimeMillis();
        }
        File target = new File(dir, name);
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call on OkHttp's threads, so both listener methods run off the main
        // thread.
        HttpUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, which releases the
                // connection even when the body is never read.
                try (Response r = response) {
                    // A non-2xx status or missing body is thrown as an IOException, so the catch
                    // below reports it to onFailure with call and exception, just like a network
                    // failure.
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // The body is copied in 8 KB chunks, so large files are never held in memory
                    // whole.
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // onResponse is only reached after the output stream is closed, so the file at
                    // that path is complete.
                    if (listener != null) {
                        listener.onResponse(target.getAbsolutePath());
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onFailure(call, e);
                    }
                }
            }
        });
    }

    /**
     * Saves the file into the public Downloads folder through the system download manager. The
     * storage permission is asked for first, with a tip at the top of the screen saying why; the
     * download starts only when it is granted.
     */
    public static void downloadFile(FragmentActivity activity, String url, String description, String fileName) {
        if (activity == null || TextUtils.isEmpty(url)) {
            com.blankj.utilcode.util.ToastUtils.showShort("文件地址无效");
            return;
        }
        // urlName is taken apart from name because a given fileName hides the URL's extension,
        // which is needed below.
        String name = TextUtils.isEmpty(fileName) ? getPathName(url) : fileName;
        String urlName = getPathName(url);
        // dot > 0 skips URLs without an extension and names that only start with a dot; the
        // extension is added only when name has no dot of its own.
        int dot = urlName.lastIndexOf('.');
        if (!name.contains(".") && dot > 0) {
            // keeps the file type of the address, so "授权书文件" is saved as "授权书文件.docx"
            name = name + urlName.substring(dot);
        }
        // The tip is shown before the system permission dialog, so the user sees why storage is
        // asked for.
        PopuViewTips.getInstance(activity).showDialog("申请获取存储权限",
                "选择允许后，你可以将文件下载保存到手机中");
        // ApkDownloader receives the PermissionX result together with the URL, description and
        // resolved name.
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ApkDownloader(activity, url, description, name));
    }
}
