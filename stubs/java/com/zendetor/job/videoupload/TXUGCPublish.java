/*
 * Replaces the cloud video upload SDK's publisher (the app's own videoupload package, missing from
 * the repo). The cloud upload server can't be had here, so the video goes to the site server
 * instead: a multipart POST to the site's api/upload/video (HttpUtils.BASE_URL), which the app's
 * HTTP client sends on to the server the setting "site.server" names, as it does the app's own
 * requests. The request carries the parts
 *   video     - the video file
 *   cover     - the cover image, when the parameter names one
 *   signature - the upload signature the site issued (when given)
 *   appId     - the id set with setAppId (when set)
 *   customKey - the key given to the constructor (when given)
 * and goes through the app's HTTP client (HttpUtils.getClient()), so the user's token and site id
 * headers travel with it. The site answers its usual envelope {"code","message","data"}; code
 * "200" with data {url, cover, id} is a stored video, anything else a failure. The listener hears
 * the bytes of the files sent so far and the end, always on the main thread.
 */
package com.zendetor.job.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zendetor.job.utils.http.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

public class TXUGCPublish {

    static final String UPLOAD_PATH = "api/upload/video";

    private final Context context;
    private final String customKey;
    private final Handler mainHandler;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private int appId;
    private boolean publishing;

    public TXUGCPublish(Context context, String customKey) {
        this.context = context;
        this.customKey = customKey;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public synchronized void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public synchronized void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Starts uploading the video. Returns PUBLISH_RESULT_OK once the upload is under way (the
     * listener then hears how it ends), or an error code, with no listener call, when it can't
     * start: no parameter or video path, a missing or empty file, or an upload already running.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.videoPath)) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_BAD_PARAM;
        }
        File video = new File(param.videoPath);
        if (!video.isFile() || video.length() == 0) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_FILE_NOT_FOUND;
        }
        File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        if (cover != null && (!cover.isFile() || cover.length() == 0)) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_FILE_NOT_FOUND;
        }
        int id;
        synchronized (this) {
            if (publishing) {
                return TXUGCPublishTypeDef.PUBLISH_RESULT_BUSY;
            }
            publishing = true;
            id = appId;
        }

        Progress progress = new Progress(video.length() + (cover == null ? 0 : cover.length()));
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("video", video.getName(), new FileBody(video, progress, 0));
        if (cover != null) {
            form.addFormDataPart("cover", cover.getName(), new FileBody(cover, progress, 1));
        }
        if (!TextUtils.isEmpty(param.signature)) {
            // The signature only travels as a form field to the site; it is not used to ask a
            // cloud upload service for an upload slot, as the cloud SDK's publisher does with it.
            form.addFormDataPart("signature", param.signature);
        }
        if (id != 0) {
            form.addFormDataPart("appId", String.valueOf(id));
        }
        if (!TextUtils.isEmpty(customKey)) {
            form.addFormDataPart("customKey", customKey);
        }
        Request request = new Request.Builder()
                .url(HttpUtils.BASE_URL + UPLOAD_PATH)
                .post(form.build())
                .build();
        OkHttpClient client = HttpUtils.getClient().newBuilder()
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build();
        // The Call is not kept, so an upload cannot be stopped once it has started; the cloud
        // SDK's publisher offers a cancel call (canclePublish).
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(failure(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED,
                        "upload failed: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                TXUGCPublishTypeDef.TXPublishResult result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        result = failure(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED,
                                "upload failed: HTTP " + response.code());
                    } else {
                        result = readReply(body == null ? "" : body.string());
                    }
                } catch (IOException e) {
                    result = failure(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED,
                            "upload failed: " + e.getMessage());
                }
                finish(result);
            }
        });
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    /** Reads the site's envelope: code "200" with data {url, cover, id} is the stored video. */
    static TXUGCPublishTypeDef.TXPublishResult readReply(String text) {
        JSONObject reply;
        try {
            reply = new JSONObject(text);
        } catch (JSONException e) {
            return failure(TXUGCPublishTypeDef.PUBLISH_RESULT_BAD_REPLY, "unreadable reply: " + text);
        }
        String code = reply.optString("code");
        String message = reply.optString("message", reply.optString("msg"));
        if (!"200".equals(code)) {
            int retCode;
            try {
                retCode = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                retCode = 0;
            }
            if (retCode == 0) {
                retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_BAD_REPLY;
            }
            return failure(retCode, TextUtils.isEmpty(message) ? "upload refused" : message);
        }
        JSONObject data = reply.optJSONObject("data");
        String url = data == null ? "" : data.optString("url");
        if (TextUtils.isEmpty(url)) {
            return failure(TXUGCPublishTypeDef.PUBLISH_RESULT_BAD_REPLY, "reply names no video url");
        }
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
        result.descMsg = TextUtils.isEmpty(message) ? "ok" : message;
        result.videoURL = url;
        result.coverURL = data.isNull("cover") ? null : data.optString("cover");
        result.videoId = data.isNull("id") ? null : data.optString("id");
        return result;
    }

    private static TXUGCPublishTypeDef.TXPublishResult failure(int code, String message) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = code;
        result.descMsg = message;
        return result;
    }

    private void finish(TXUGCPublishTypeDef.TXPublishResult result) {
        synchronized (this) {
            publishing = false;
        }
        mainHandler.post(() -> {
            TXUGCPublishTypeDef.ITXVideoPublishListener current = currentListener();
            if (current != null) {
                current.onPublishComplete(result);
            }
        });
    }

    private synchronized TXUGCPublishTypeDef.ITXVideoPublishListener currentListener() {
        return listener;
    }

    /** Sums the bytes sent of each file and tells the listener when the percentage moves. */
    private final class Progress {
        private final long total;
        private final long[] sent = new long[2];
        private int lastPercent = -1;

        Progress(long total) {
            this.total = total;
        }

        synchronized void set(int part, long bytes) {
            sent[part] = bytes;
            long uploaded = Math.min(total, sent[0] + sent[1]);
            int percent = (int) (uploaded * 100 / total);
            if (percent == lastPercent) {
                return;
            }
            lastPercent = percent;
            mainHandler.post(() -> {
                TXUGCPublishTypeDef.ITXVideoPublishListener current = currentListener();
                if (current != null) {
                    current.onPublishProgress(uploaded, total);
                }
            });
        }
    }

    /** A file part that reports its bytes as they are written. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final Progress progress;
        private final int part;

        FileBody(File file, Progress progress, int part) {
            this.file = file;
            this.progress = progress;
            this.part = part;
        }

        @Override
        public MediaType contentType() {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return MediaType.parse(type != null ? type : "application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long written = 0;
            progress.set(part, 0);
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    written += n;
                    progress.set(part, written);
                }
            }
        }
    }
}
