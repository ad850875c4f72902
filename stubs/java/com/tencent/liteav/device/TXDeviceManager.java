/*
 * Stand-in for the real-time video SDK's device manager (com.tencent.liteav.device). There is no
 * camera or audio hardware here; the stand-in TRTCCloud returns an implementation that keeps the
 * chosen camera, zoom, torch, focus and audio route and reports them back.
 */
package com.tencent.liteav.device;

/** Camera and audio-route controls of the call. Methods returning int return 0 on success. */
public interface TXDeviceManager {

    enum TXAudioRoute {
        TXAudioRouteSpeakerphone,
        TXAudioRouteEarpiece
    }

    boolean isFrontCamera();

    int switchCamera(boolean frontCamera);

    float getCameraZoomMaxRatio();

    int setCameraZoomRatio(float ratio);

    boolean isAutoFocusEnabled();

    int enableCameraAutoFocus(boolean enable);

    boolean enableCameraTorch(boolean enable);

    int setAudioRoute(TXAudioRoute route);
}
