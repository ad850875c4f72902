/*
 * Wraps the engine's shared instance for one call. The constructor fixes who is calling, groupCall
 * builds the entry parameters and enters the room, and the camera and remote-view methods attach
 * video to views. mInRoom records that entry was requested and makes hangup's teardown run once
 * per entry. Call setListener before groupCall so the entry result is heard.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.model;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;

import java.util.List;

/**
 * A call through the real-time video engine: the calling user enters the call's room with camera
 * and microphone, and hangs up by leaving it. The engine's events go to the listener given to
 * setListener.
 */
public class TRTCCalling {

    /**
     * Only TYPE_AUDIO_CALL is tested for; any other value, including TYPE_VIDEO_CALL, selects the
     * video-call scene.
     */
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    private final TRTCCloud mTRTCCloud;
    private final UserModel mSelf;
    private boolean mInRoom;

    /**
     * @param self the calling user, with the signature that lets them into a room; null: the user
     *             UserModelManager holds
     */
    public TRTCCalling(Context context, UserModel self) {
        // The engine is a shared singleton, so setListener on any instance replaces the listener
        // for all of them.
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        // Captured once: a user stored in UserModelManager later does not reach an instance that
        // already exists.
        mSelf = self != null ? self : UserModelManager.getInstance().getUserModel();
    }

    public void setListener(TRTCCloudListener listener) {
        mTRTCCloud.setListener(listener);
    }

    /**
     * Starts a call of {@code type} (TYPE_VIDEO_CALL or TYPE_AUDIO_CALL) with the given users in
     * room {@code roomId}: a numeric id up to Integer.MAX_VALUE is used as the numeric room, any
     * other text as a string room. The users and {@code groupId} (the IM group of a group call, ""
     * for none) are not invited by this class: they meet in the room. The listener hears
     * onEnterRoom with the result.
     */
    public void groupCall(List<String> userIdList, int type, String groupId, String roomId) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // This is 0 if setSdkAppId was never called.
        params.sdkAppId = UserModelManager.getInstance().getSdkAppId();
        params.userId = mSelf.userId;
        params.userSig = mSelf.userSig;
        // Anchor role: this user sends audio and video instead of only receiving them.
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        // Examples: "12345" enters numeric room 12345. "room7" and "2147483648", one past
        // Integer.MAX_VALUE, become string rooms. "0" also becomes the string room "0", because
        // only values above 0 count as numeric.
        int numericRoom = parseRoomId(roomId);
        if (numericRoom > 0) {
            params.roomId = numericRoom;
        } else {
            params.strRoomId = roomId;
        }
        // The microphone starts for both call types; the camera starts only when openCamera is
        // called.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        mTRTCCloud.enterRoom(params, type == TYPE_AUDIO_CALL
                ? TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL : TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Set as soon as entry is requested, before the listener hears whether it worked.
        mInRoom = true;
    }

    /** Shows the camera picture in {@code view}. */
    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        mTRTCCloud.startLocalPreview(isFrontCamera, view);
    }

    public void closeCamera() {
        mTRTCCloud.stopLocalPreview();
    }

    /** Shows the video of {@code userId}, once they are in the room, in {@code view}. */
    public void startRemoteView(String userId, TXCloudVideoView view) {
        // The big stream is the main, full-size video of that user.
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
    }

    /** Ends the call: camera, microphone and remote pictures stop, and the room is left. */
    public void hangup() {
        // A repeated call, or a call before groupCall, does nothing.
        if (!mInRoom) {
            return;
        }
        mInRoom = false;
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    public boolean isInRoom() {
        return mInRoom;
    }

    private static int parseRoomId(String roomId) {
        // isDigitsOnly rules out signs, spaces and decimal points, so "-5" or "1.5" return 0.
        if (TextUtils.isEmpty(roomId) || !TextUtils.isDigitsOnly(roomId)) {
            return 0;
        }
        try {
            return Integer.parseInt(roomId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
