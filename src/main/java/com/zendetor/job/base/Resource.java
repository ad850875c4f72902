/*
 * Wraps the outcome of one request in an immutable value made by one of the static factories.
 * handler replays it to a ResourceCallback: it picks exactly one outcome callback and then always
 * calls onCompleted.
 */
package com.zendetor.job.base;

/**
 * One result of a request, as posted to a screen's LiveData: the state, the reply's data and, for
 * a failure, the server's code and message, or for an error the Throwable.
 */
public class Resource<T> {

    /**
     * The four states a request goes through; only the last three are outcomes.
     */
    public enum Status {
        SUCCESS, FAILURE, ERROR
    }

    public final Status status;
    /**
     * The reply's data; null for an error, and possibly null for a failure.
     */
    public final T data;
    /**
     * The server's code; null for a success without one or an error.
     */
    public final String code;
    public final String message;
    /**
     * Set only for the ERROR state.
     */
    public final Throwable error;

    /**
     * Private so that only the factories build results, which keeps each state's fields as the
     * field comments describe.
     */
    private Resource(Status status, T data, String code, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null, null);
    }

    public static <T> Resource<T> success(T data, String message) {
        return new Resource<>(Status.SUCCESS, data, null, message, null);
    }

    /**
     * data comes last here; it carries any body the server sent along with the error code.
     */
    public static <T> Resource<T> failure(String code, String message, T data) {
        return new Resource<>(Status.FAILURE, data, code, message, null);
    }

    public static <T> Resource<T> error(Throwable e) {
        return new Resource<>(Status.ERROR, null, null, null, e);
    }

    /**
     * Hands this result to the callback: onSuccessFull, onFailureFull or onError by state, then
     * onCompleted.
     */
    public void handler(ResourceCallback<? super T> callback) {
        // A null callback means the result is ignored; onCompleted is skipped as well.
        if (callback == null) {
            return;
        }
        // For failure("401", msg, null) this calls onFailureFull(null, "401", msg), which by
        // default becomes onFailed(401, msg) and then, unless that returns true, onFailure.
        switch (status) {
            case SUCCESS:
                callback.onSuccessFull(data, message);
                break;
            case FAILURE:
                callback.onFailureFull(data, code, message);
                break;
            case ERROR:
                callback.onError(error);
                break;
        }
        // Runs after every state, so clean-up such as hiding a spinner belongs here rather than in
        // each outcome callback.
        callback.onCompleted();
    }
}
