/*
 * Runs a one-to-one video call through TRTCCalling. The static starters pack the user, the peer,
 * the room id and the interview ids into one Intent. initData unpacks them, shows the peer and
 * creates TRTCCalling with its listener. loadData then opens the camera into flVideo and calls
 * into the room. CallListener updates the status line and hangs up when the peer leaves. The room
 * is left through hangup() and once more through onDestroy, which detaches the listener first.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.trtc.TRTCCloudListener;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.TrtccallingVideocallActivityCallMainBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.model.TRTCCalling;
import com.zendetor.job.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The video call screen: shows the other participant's name and head image over the camera
 * picture, enters the call's room on opening and leaves it on hang-up (or when the other
 * participant leaves). Opened from a chat (startCallSomeone, a new room) or for a video interview
 * (startInterviewCall, the interview's room).
 */
public class TRTCVideoCallActivity extends BaseActivity<MainViewModel, TrtccallingVideocallActivityCallMainBinding> {

    /**
     * initData reads self and peer back with getSerializableExtra, so they are stored as
     * Serializable UserModels under these keys.
     */
    public static final String PARAM_SELF_INFO = "self_info";
    public static final String PARAM_USER = "user_model";
    public static final String PARAM_ROOM_ID = "room_id";
    public static final String PARAM_IS_INTERVIEW = "is_interview";
    public static final String PARAM_JOB_ID = "job_id";
    public static final String PARAM_COMPANY_ID = "company_id";
    public static final String PARAM_RESUME_ID = "resume_id";

    /** A participant of the call other than the user. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    /** The other participants; the screen shows the first. */
    public List<UserInfo> mCallUserInfoList = new ArrayList<>();
    /**
     * Created in initData and used by loadData, hangup and onDestroy; only onDestroy checks it for
     * null.
     */
    public TRTCCalling mTRTCCalling;
    /**
     * The room loadData enters: random for a chat call, supplied by the caller for an interview.
     */
    public String mRoomId;
    /**
     * Selects which waiting text onEnterRoom shows after the room is entered.
     */
    public boolean mIsInterview;
    public String mJobId;
    public String mCompanyId;
    public String mResumeId;

    /**
     * Calls {@code callee} from a chat: both meet in a new room.
     *
     * @param self the calling (logged-in) user
     */
    public static void startCallSomeone(Context context, UserModel self, UserModel callee) {
        // nextInt(MAX_VALUE - 1) returns 0 to MAX_VALUE - 2, so the id lies between 1 and
        // 2147483646 and is never 0 or negative. For example, a draw of 41 gives room "42".
        String roomId = String.valueOf(1 + new Random().nextInt(Integer.MAX_VALUE - 1));
        // A chat call passes isInterview false and null interview ids.
        context.startActivity(intentFor(context, self, callee, roomId, false, null, null, null));
    }

    /**
     * Joins the room of a video interview with {@code peer} (the company side for a job seeker,
     * the candidate for a company); the job, company and resume ids name the interview.
     */
    public static void startInterviewCall(Context context, UserModel self, UserModel peer, String roomId,
                                          String jobId, String companyId, String resumeId) {
        // The room id comes from the caller, so both sides of an interview meet only if they pass
        // the same id.
        context.startActivity(intentFor(context, self, peer, roomId, true, jobId, companyId, resumeId));
    }

    /**
     * Both starters build their Intent here, so every extra initData reads is always written,
     * though it may be null.
     */
    private static Intent intentFor(Context context, UserModel self, UserModel peer, String roomId,
                                    boolean isInterview, String jobId, String companyId, String resumeId) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_SELF_INFO, self);
        intent.putExtra(PARAM_USER, peer);
        intent.putExtra(PARAM_ROOM_ID, roomId);
        intent.putExtra(PARAM_IS_INTERVIEW, isInterview);
        intent.putExtra(PARAM_JOB_ID, jobId);
        intent.putExtra(PARAM_COMPANY_ID, companyId);
        intent.putExtra(PARAM_RESUME_ID, resumeId);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK. Android throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public TrtccallingVideocallActivityCallMainBinding getViewBinding() {
        return TrtccallingVideocallActivityCallMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        UserModel self = (UserModel) intent.getSerializableExtra(PARAM_SELF_INFO);
        UserModel peer = (UserModel) intent.getSerializableExtra(PARAM_USER);
        mRoomId = intent.getStringExtra(PARAM_ROOM_ID);
        mIsInterview = intent.getBooleanExtra(PARAM_IS_INTERVIEW, false);
        mJobId = intent.getStringExtra(PARAM_JOB_ID);
        mCompanyId = intent.getStringExtra(PARAM_COMPANY_ID);
        mResumeId = intent.getStringExtra(PARAM_RESUME_ID);
        // Without a peer, the list stays empty and the name and head image keep their layout
        // defaults. loadData then calls with an empty id list.
        if (peer != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.userId = peer.userId;
            userInfo.userName = peer.userName;
            userInfo.userAvatar = peer.userAvatar;
            mCallUserInfoList.add(userInfo);
            // The name falls back to the id when it is null or empty. For example, a name of ""
            // with id "u7" shows "u7".
            binding.tvName.setText(TextUtils.isEmpty(peer.userName) ? peer.userId : peer.userName);
            ImgUtils.load(this, peer.userAvatar, binding.imgHead, R.drawable.avatat_default_circle);
        }
        // This status holds until CallListener.onEnterRoom replaces it.
        binding.tvStatus.setText("正在进入房间…");
        mTRTCCalling = new TRTCCalling(this, self);
        // The listener is set here, ahead of entering the room in loadData, so the enter result
        // reaches CallListener.
        mTRTCCalling.setListener(new CallListener());
    }

    @Override
    public void setListener() {
        binding.ivHangup.setOnClickListener(v -> hangup());
    }

    @Override
    public void loadData() {
        // The local camera is opened before the call, so the picture shows while the screen waits
        // for the peer.
        mTRTCCalling.openCamera(true, binding.flVideo);
        List<String> userIds = new ArrayList<>();
        for (UserInfo userInfo : mCallUserInfoList) {
            userIds.add(userInfo.userId);
        }
        // Calls as TYPE_VIDEO_CALL with the collected peer ids into mRoomId.
        mTRTCCalling.groupCall(userIds, TRTCCalling.TYPE_VIDEO_CALL, "", mRoomId);
    }

    /** Leaves the room and closes the screen. */
    public void hangup() {
        // finish() follows, and onDestroy then runs TRTCCalling.hangup() a second time after
        // detaching the listener.
        mTRTCCalling.hangup();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null if the screen is destroyed before initData created it.
        if (mTRTCCalling != null) {
            // Detached first, so CallListener, which writes to the views and can call hangup(), is
            // no longer registered during teardown.
            mTRTCCalling.setListener(null);
            mTRTCCalling.hangup();
        }
        super.onDestroy();
    }

    /** Follows the room: entering, the other participant coming and going, failures. */
    private class CallListener extends TRTCCloudListener {
        @Override
        public void onEnterRoom(long result) {
            // A positive result counts as entered. Zero or a negative value shows the failure text
            // and puts the number in the toast; for example, -100 shows as "(-100)".
            if (result > 0) {
                binding.tvStatus.setText(mIsInterview ? "等待对方进入面试…" : "等待对方接听…");
            } else {
                binding.tvStatus.setText("进入房间失败");
                ToastUtils.showShort("进入房间失败（" + result + "）");
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Any remote user entering switches to the in-call text; the user id is not checked.
            binding.tvStatus.setText("通话中");
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Any remote user leaving, whatever the reason code, also ends the call on this side.
            ToastUtils.showShort("对方已挂断");
            hangup();
        }
    }
}
