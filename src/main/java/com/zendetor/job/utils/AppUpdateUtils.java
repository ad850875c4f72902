/*
 * Shows the update prompt only when the offered version code is higher than the installed one and
 * a download address exists. A confirm tap goes to download, which walks the context's wrapper
 * chain looking for a FragmentActivity; if it finds one, it passes the file name "<package>.apk"
 * to MyUtils.downloadFile, and otherwise it hands the address to whatever app handles ACTION_VIEW.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;

/**
 * The "new version" prompt: shown when the site offers a newer version code than the installed
 * one. Updating downloads the package (with the system download manager), or opens the address in
 * the browser when the screen cannot ask for the storage permission.
 */
public final class AppUpdateUtils {
    private AppUpdateUtils() {
    }

    /**
     * @param versionCode the newest version code the site offers
     * @param forced      the user may not skip it (no cancel button, the dialog stays)
     * @param downloadUrl where the package is
     */
    public static void showUpdateDialog(Context context, int versionCode, boolean forced, String downloadUrl) {
        // An equal code also returns, so offering the installed version never prompts; an empty
        // address does not either, since there would be nothing to download.
        if (context == null || versionCode <= AppUtils.getAppVersionCode() || TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // With forced true, back and outside taps are ignored and the cancel button is hidden (the
        // last asConfirm argument), so the only way out is to update; the cancel listener is null,
        // so "以后再说" just closes the dialog.
        new XPopup.Builder(context)
                .dismissOnBackPressed(!forced)
                .dismissOnTouchOutside(!forced)
                .asConfirm("发现新版本", "有新的版本可以更新，是否立即更新？", "以后再说", "立即更新",
                        () -> download(context, downloadUrl), null, forced)
                .show();
    }

    private static void download(Context context, String url) {
        // Only a FragmentActivity is handed to MyUtils.downloadFile; a plain application or
        // service context falls through to the browser path below.
        FragmentActivity activity = findActivity(context);
        if (activity != null) {
            MyUtils.downloadFile(activity, url, "新版本下载中...", AppUtils.getAppPackageName() + ".apk");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the context here may not be an activity, and starting an
        // activity from a non-activity context requires that flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("无法打开下载地址");
        }
    }

    /**
     * Unwraps ContextWrapper layers (for example a themed wrapper around an activity) until it
     * reaches a FragmentActivity, and returns null once the chain ends in a context that is not a
     * wrapper.
     */
    private static FragmentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
