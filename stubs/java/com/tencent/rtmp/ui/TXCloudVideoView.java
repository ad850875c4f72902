/*
 * Stand-in for the real-time video SDK's video view (com.tencent.rtmp.ui.TXCloudVideoView). The
 * SDK renders camera and remote video into it with native code that cannot load here, so it is a
 * plain FrameLayout; the stand-in TRTCCloud records on it whose picture it would show.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container for one user's video picture; it stays empty here. */
public class TXCloudVideoView extends FrameLayout {

    private String userId;
    private boolean showLog;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The user whose video is bound to this view (the local user for the preview), or null. */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Kept only: there is no log overlay to draw. */
    public void showLog(boolean show) {
        this.showLog = show;
    }

    public boolean isShowLog() {
        return showLog;
    }

    /** There is no last frame to clear; the view is already empty. */
    public void clearLastFrame(boolean clear) {
    }
}
