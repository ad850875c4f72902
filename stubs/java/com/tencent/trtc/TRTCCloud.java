/*
 * Stand-in for the real-time video SDK's call engine (com.tencent.trtc.TRTCCloud). The SDK is a
 * camera/microphone device, a renderer and a media network in native code, none of which can run
 * here. This stand-in keeps the call state the app sets (room, role, preview, mutes, camera, audio
 * route, encoder and render settings) and answers the listener with plain success values: entering
 * a room with complete parameters succeeds, exiting reports reason 0. No other participant ever
 * joins, so no remote video or audio arrives. Listener calls are posted to the listener handler
 * (the main thread unless setListenerHandler chose another), as with the SDK.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The call engine; one shared instance per process. */
public class TRTCCloud {

    private static TRTCCloud sharedInstance;

    private final Context context;
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private TRTCCloudListener mainListener;
    private Handler listenerHandler;

    private boolean inRoom;
    private TRTCCloudDef.TRTCParams roomParams;
    private int scene;
    private int role = TRTCCloudDef.TRTCRoleAnchor;

    private TXCloudVideoView localView;
    private boolean localVideoMuted;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private boolean allRemoteAudioMuted;
    private boolean allRemoteVideoMuted;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    private int audioVolumeIntervalMs;
    private int gSensorMode = TRTCCloudDef.TRTC_GSENSOR_MODE_UIAUTOLAYOUT;

    private TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
    private TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
    private TRTCCloudDef.TRTCRenderParams localRenderParams = new TRTCCloudDef.TRTCRenderParams();

    private final Device device = new Device();
    private final Beauty beauty = new Beauty();

    protected TRTCCloud(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud(context);
        }
        return sharedInstance;
    }

    /** Drops the shared instance; the next sharedInstance call makes a fresh one. */
    public static synchronized void destroySharedInstance() {
        if (sharedInstance != null) {
            sharedInstance.inRoom = false;
            sharedInstance.listeners.clear();
            sharedInstance.mainListener = null;
        }
        sharedInstance = null;
    }

    // ---- listeners -------------------------------------------------------------------------

    public void setListener(TRTCCloudListener listener) {
        mainListener = listener;
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
        if (mainListener == listener) {
            mainListener = null;
        }
    }

    public void setListenerHandler(Handler handler) {
        listenerHandler = handler;
    }

    private interface Event {
        void deliver(TRTCCloudListener listener);
    }

    private void emit(Event event) {
        Handler handler = listenerHandler;
        if (handler == null && Looper.getMainLooper() != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        Runnable run = () -> {
            List<TRTCCloudListener> all = new ArrayList<>();
            TRTCCloudListener main = mainListener;
            if (main != null) {
                all.add(main);
            }
            for (TRTCCloudListener l : listeners) {
                if (l != main) {
                    all.add(l);
                }
            }
            for (TRTCCloudListener l : all) {
                event.deliver(l);
            }
        };
        // With no listener handler and no main looper, the listeners run at once on the calling
        // thread, before the call that raised the event returns, unlike the SDK, which delivers
        // its callbacks later on the listener thread.
        if (handler == null) {
            run.run();
        } else {
            handler.post(run);
        }
    }

    // ---- room ------------------------------------------------------------------------------

    /**
     * Enters a room. Incomplete parameters fail as with the SDK: onError(code) then
     * onEnterRoom(code) with the negative code. Otherwise the room is entered (leaving a room
     * entered before) and onEnterRoom gets the milliseconds it took, at least 1.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        long start = SystemClock.elapsedRealtime();
        int error = TXLiteAVCode.ERR_NULL;
        String message = null;
        if (param == null) {
            error = TXLiteAVCode.ERR_ENTER_ROOM_PARAM_NULL;
            message = "enterRoom parameters are null";
        } else if (param.sdkAppId <= 0) {
            error = TXLiteAVCode.ERR_SDK_APPID_INVALID;
            message = "invalid sdkAppId";
        } else if (param.roomId <= 0 && (param.strRoomId == null || param.strRoomId.isEmpty())) {
            error = TXLiteAVCode.ERR_ROOM_ID_INVALID;
            message = "invalid roomId";
        } else if (param.userId == null || param.userId.isEmpty()) {
            error = TXLiteAVCode.ERR_USER_ID_INVALID;
            message = "invalid userId";
        } else if (param.userSig == null || param.userSig.isEmpty()) {
            error = TXLiteAVCode.ERR_USER_SIG_INVALID;
            message = "invalid userSig";
        }
        if (error != TXLiteAVCode.ERR_NULL) {
            final int code = error;
            final String text = message;
            emit(l -> l.onError(code, text, new Bundle()));
            emit(l -> l.onEnterRoom(code));
            return;
        }
        if (inRoom) {
            emit(l -> l.onExitRoom(0));
        }
        inRoom = true;
        roomParams = param;
        this.scene = scene;
        role = param.role;
        // The time covers only this method's own checks, not a network join, and is clamped to at
        // least 1 because onEnterRoom reads a positive value as success and a negative one as an
        // error code; for example, a run under 1 ms reports 1.
        final long took = Math.max(1, SystemClock.elapsedRealtime() - start);
        emit(l -> l.onEnterRoom(took));
    }

    /** Leaves the room; onExitRoom(0) follows if a room had been entered. */
    public void exitRoom() {
        stopAllRemoteView();
        if (!inRoom) {
            return;
        }
        inRoom = false;
        roomParams = null;
        emit(l -> l.onExitRoom(0));
    }

    /** Changes between anchor and audience; onSwitchRole(0, "") answers. */
    public void switchRole(int role) {
        this.role = role;
        emit(l -> l.onSwitchRole(0, ""));
    }

    // ---- local video -----------------------------------------------------------------------

    /** Opens the (pretend) camera into {@code view}; onCameraDidReady follows. */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        device.frontCamera = frontCamera;
        bindLocalView(view);
        emit(TRTCCloudListener::onCameraDidReady);
    }

    public void updateLocalView(TXCloudVideoView view) {
        bindLocalView(view);
    }

    public void stopLocalPreview() {
        bindLocalView(null);
    }

    private void bindLocalView(TXCloudVideoView view) {
        if (localView != null && localView != view) {
            localView.setUserId(null);
        }
        localView = view;
        if (view != null) {
            view.setUserId(roomParams != null ? roomParams.userId : "");
        }
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void muteLocalVideo(int streamType, boolean mute) {
        // The stream type is ignored and the one mute flag is set, unlike the SDK, which mutes
        // only the stream of the given type.
        localVideoMuted = mute;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (param != null) {
            encParam = param;
        }
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        if (param != null) {
            qosParam = param;
        }
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        if (params != null) {
            localRenderParams = params;
        }
    }

    public void setLocalViewFillMode(int mode) {
        localRenderParams.fillMode = mode;
    }

    public void setLocalViewMirror(int mirrorType) {
        localRenderParams.mirrorType = mirrorType;
    }

    public void setGSensorMode(int mode) {
        gSensorMode = mode;
    }

    /** Switches between front and back camera (older form of getDeviceManager().switchCamera). */
    public void switchCamera() {
        device.frontCamera = !device.frontCamera;
    }

    // ---- remote video ----------------------------------------------------------------------

    /** Binds {@code view} to a remote user's video; no picture comes, as nobody else joins. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        // The stream type is ignored, so big, small and sub streams all bind the same way, unlike
        // the SDK, which subscribes to the chosen stream.
        startRemoteView(userId, view);
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (userId == null) {
            return;
        }
        TXCloudVideoView old = remoteViews.put(userId, view);
        if (old != null && old != view) {
            old.setUserId(null);
        }
        if (view != null) {
            view.setUserId(userId);
        }
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        startRemoteView(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        stopRemoteView(userId);
    }

    public void stopRemoteView(String userId) {
        TXCloudVideoView view = remoteViews.remove(userId);
        if (view != null) {
            view.setUserId(null);
        }
    }

    public void stopAllRemoteView() {
        for (TXCloudVideoView view : remoteViews.values()) {
            if (view != null) {
                view.setUserId(null);
            }
        }
        remoteViews.clear();
    }

    /**
     * This does nothing, unlike the SDK, which stops or resumes pulling that user's video.
     */
    public void muteRemoteVideoStream(String userId, boolean mute) {
    }

    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
        allRemoteVideoMuted = mute;
    }

    /**
     * The parameters are dropped, unlike the SDK, which applies fill mode, rotation and mirroring
     * to that user's picture.
     */
    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    /**
     * The mode is dropped, unlike the SDK, which sets how that user's picture fills its view.
     */
    public void setRemoteViewFillMode(String userId, int mode) {
    }

    // ---- audio -----------------------------------------------------------------------------

    /** Opens the (pretend) microphone; onMicDidReady follows. */
    public void startLocalAudio(int quality) {
        audioQuality = quality;
        startLocalAudio();
    }

    public void startLocalAudio() {
        localAudioStarted = true;
        emit(TRTCCloudListener::onMicDidReady);
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (userId != null) {
            remoteAudioMuted.put(userId, mute);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    /** Older form of getDeviceManager().setAudioRoute: TRTC_AUDIO_ROUTE_SPEAKER or _EARPIECE. */
    public void setAudioRoute(int route) {
        device.audioRoute = route == TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE
                ? TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece
                : TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
    }

    /** Kept only: with no audio there are no volumes to report. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
        audioVolumeIntervalMs = intervalMs;
    }

    // ---- other -----------------------------------------------------------------------------

    /** True when in a room (nobody else is there to receive it); false otherwise. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return inRoom;
    }

    public String callExperimentalAPI(String jsonStr) {
        // The command is ignored and an empty string comes back, unlike the SDK, which carries out
        // the JSON command it is given.
        return "";
    }

    public TXDeviceManager getDeviceManager() {
        return device;
    }

    public TXBeautyManager getBeautyManager() {
        return beauty;
    }

    public static String getSDKVersion() {
        // This is a fixed text, unlike the SDK, which reports its own build version.
        return "0.0.0-standin";
    }

    /** The pretend camera and audio route of this engine. */
    private static final class Device implements TXDeviceManager {
        boolean frontCamera = true;
        float zoom = 1f;
        boolean autoFocus = true;
        boolean torch;
        TXAudioRoute audioRoute = TXAudioRoute.TXAudioRouteSpeakerphone;

        @Override
        public boolean isFrontCamera() {
            return frontCamera;
        }

        @Override
        public int switchCamera(boolean frontCamera) {
            this.frontCamera = frontCamera;
            return 0;
        }

        @Override
        public float getCameraZoomMaxRatio() {
            // This is a fixed value, unlike the SDK, which reports the maximum zoom of the open
            // camera.
            return 5f;
        }

        @Override
        public int setCameraZoomRatio(float ratio) {
            if (ratio < 1f || ratio > getCameraZoomMaxRatio()) {
                return -1;
            }
            zoom = ratio;
            return 0;
        }

        @Override
        public boolean isAutoFocusEnabled() {
            return autoFocus;
        }

        @Override
        public int enableCameraAutoFocus(boolean enable) {
            autoFocus = enable;
            return 0;
        }

        @Override
        public boolean enableCameraTorch(boolean enable) {
            // Front cameras have no torch.
            if (enable && frontCamera) {
                return false;
            }
            torch = enable;
            return true;
        }

        @Override
        public int setAudioRoute(TXAudioRoute route) {
            if (route != null) {
                audioRoute = route;
            }
            return 0;
        }
    }

    /** The beauty-filter values; nothing filters a picture here. */
    private static final class Beauty implements TXBeautyManager {
        int style;
        float beautyLevel;
        float whitenessLevel;
        float ruddyLevel;

        @Override
        public void setBeautyStyle(int beautyStyle) {
            style = beautyStyle;
        }

        @Override
        public void setBeautyLevel(float beautyLevel) {
            this.beautyLevel = beautyLevel;
        }

        @Override
        public void setWhitenessLevel(float whitenessLevel) {
            this.whitenessLevel = whitenessLevel;
        }

        @Override
        public void setRuddyLevel(float ruddyLevel) {
            this.ruddyLevel = ruddyLevel;
        }
    }
}
