/*
 * Receives the outcome of a runtime permission request and closes the tips popup shown during it.
 * When all permissions were granted, it hands the download to the system DownloadManager, which
 * runs the transfer with its own notification.
 */
package app.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zendetor.job.R;

import java.util.List;

/**
 * Permission result callback that hides the tips popup and, when granted,
 * enqueues the file download through the system DownloadManager.
 */
public final class ApkDownloader implements RequestCallback {

    public final String url;
    public final String description;
    public final String fileName;
    public final FragmentActivity activity;

    public ApkDownloader(FragmentActivity fragmentActivity, String url, String description, String fileName) {
        activity = fragmentActivity;
        this.url = url;
        this.description = description;
        this.fileName = fileName;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        Activity activity = this.activity;
        String url = this.url;
        String description = this.description;
        String fileName = this.fileName;
        // The popup is dismissed before the result is checked, so it closes on both grant and
        // denial.
        PopuViewTips.getInstance(activity).dismissDialog();
        // A single denied permission means nothing is downloaded; grantedList and deniedList are
        // not read.
        if (allGranted) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The download will not proceed while the device is roaming.
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(activity.getString(R.string.name));
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
            // The file is saved as fileName in the public Downloads directory. Its notification
            // shows the app name string as title and description beneath it.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService may return null, in which case the request is dropped. The ID
            // returned by enqueue is discarded, so the download is not tracked from here.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        }
    }
}
