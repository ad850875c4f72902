/*
 * Replaces the cloud video upload SDK's type definitions (the app's own videoupload package,
 * missing from the repo). The cloud upload server can't be had here, so uploads go to the site
 * server instead (see TXUGCPublish); these are the listener, parameter and result types the app
 * uses with it, and the result codes.
 */
package com.zendetor.job.videoupload;

public final class TXUGCPublishTypeDef {

    /** Upload done (publishVideo started it, or the upload finished). */
    public static final int PUBLISH_RESULT_OK = 0;
    /** publishVideo: no parameter, or no video path. */
    public static final int PUBLISH_RESULT_BAD_PARAM = 1001;
    /** publishVideo: the video (or the given cover) is missing or empty. */
    public static final int PUBLISH_RESULT_FILE_NOT_FOUND = 1002;
    /** publishVideo: an upload is already running. */
    public static final int PUBLISH_RESULT_BUSY = 1003;
    /** Completion: the request failed (no connection, HTTP error, files unreadable). */
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1004;
    /** Completion: the reply was unreadable, or a refusal without a numeric code. */
    public static final int PUBLISH_RESULT_BAD_REPLY = 1005;

    private TXUGCPublishTypeDef() {
    }

    /** Told about an upload's progress and end, on the main thread. */
    public interface ITXVideoPublishListener {

        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    /** What to upload. */
    public static class TXPublishParam {
        /** The upload signature the site issued; sent along with the files. */
        public String signature;
        /** Path of the local video file. */
        public String videoPath;
        /** Path of a local cover image, or null for none. */
        public String coverPath;
    }

    /** How an upload ended: retCode 0 with the stored video, or an error code and message. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        /**
         * Here this is the site's data.id, or null when the reply has none; in the cloud SDK it is
         * the cloud file id of the stored video.
         */
        public String videoId;
        public String videoURL;
        public String coverURL;

        @Override
        public String toString() {
            return "TXPublishResult{retCode=" + retCode + ", descMsg=" + descMsg + ", videoId="
                    + videoId + ", videoURL=" + videoURL + ", coverURL=" + coverURL + "}";
        }
    }
}
