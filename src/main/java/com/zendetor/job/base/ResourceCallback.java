/*
 * Defines the hooks Resource.handler calls for one request's outcome, with defaults layered so
 * that a subclass overrides only the level it needs. The Full variants receive everything and by
 * default fall through to the simpler onSuccess and onFailure, while onFailed can catch a failure
 * by its numeric code first. Resource.handler never calls onProgress.
 */
package com.zendetor.job.base;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Receives the outcome of one request, as handed out by {@link Resource#handler}. Only onSuccess
 * must be written; the other callbacks have defaults that show the server's message or a short
 * network-error toast.
 */
public abstract class ResourceCallback<T> {

    private static final String TAG = "ResourceCallback";

    /**
     * Called with the reply's data when the request succeeded; the data may be null when the
     * reply carried none.
     */
    public abstract void onSuccess(T data);

    /**
     * Success with the server's message; by default the message is dropped and onSuccess runs.
     */
    public void onSuccessFull(T data, String msg) {
        onSuccess(data);
    }

    /**
     * The server answered with an error code; by default its message is shown as a toast, and an
     * empty message shows nothing.
     */
    public void onFailure(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Failure that still carries the reply's data; by default the data is dropped and, unless
     * onFailed handles it, onFailure runs.
     */
    public void onFailureFull(T data, String code, String msg) {
        int number;
        try {
            // Server codes arrive as text: "401" becomes 401, while null or "abc" make parseInt
            // throw and give -1.
            number = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            number = -1;
        }
        // The default toast in onFailure runs only when onFailed returns false.
        if (!onFailed(number, msg)) {
            onFailure(code, msg);
        }
    }

    /**
     * A first look at a failure with its numeric code (-1 when it has none); returning true
     * marks it handled, so onFailure does not run.
     */
    public boolean onFailed(int code, String message) {
        return false;
    }

    /**
     * Progress of an upload: percent done and bytes written.
     */
    public void onProgress(int progress, long writeBytes) {
    }

    /**
     * The request did not get an answer (no network, timeout, unreadable reply).
     */
    public void onError(Throwable e) {
        // The toast text is fixed, so the log is the only place where the cause shows up.
        Log.w(TAG, "request error", e);
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    /**
     * Runs last, after the success, failure or error callback.
     */
    public void onCompleted() {
    }
}
