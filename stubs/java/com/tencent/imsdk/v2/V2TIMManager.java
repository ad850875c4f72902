/*
 * Stand-in for the instant-messaging SDK's entry point (com.tencent.imsdk.v2). The cloud IM
 * service cannot be reached here, so this class and its two managers work on the in-memory store
 * IMStore, which plays the service for every user of the process. One manager per process, as
 * with the SDK: login switches the user; the store keeps everyone's conversations meanwhile.
 * Callbacks and listeners are called on the main thread (posted, as the SDK does).
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Init, login/logout, the logged-in user's profile, and access to the managers. */
public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Starts the SDK and adds {@code listener}, which then hears onConnecting and onConnectSuccess.
     * Returns false (and starts nothing) for an sdkAppID that is not positive.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            return false;
        }
        initialized = true;
        addIMSDKListener(listener);
        IMStore.Outbox out = new IMStore.Outbox();
        out.always(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
                l.onConnectSuccess();
            }
        });
        out.flush();
        return true;
    }

    /** Stops the SDK: logs out; a new initSDK is needed before logging in again. */
    public void unInitSDK() {
        loginUser = null;
        initialized = false;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Logs {@code userID} in, replacing any user logged in before. The signature cannot be checked
     * without the service's key, so any non-empty one is accepted. Fails with
     * ERR_SDK_NOT_INITIALIZED before initSDK, ERR_SDK_COMM_INVALID_IDENTIFIER for an empty or
     * malformed user ID, ERR_INVALID_PARAMETERS for an empty signature.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        if (!initialized) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_SDK_NOT_INITIALIZED, "sdk not initialized"));
        } else if (!IMStore.isValidUserID(userID)) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_SDK_COMM_INVALID_IDENTIFIER,
                    "invalid userID: " + userID));
        } else if (userSig == null || userSig.isEmpty()) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "userSig is empty"));
        } else {
            boolean already = userID.equals(loginUser);
            loginUser = userID;
            IMStore.touchUser(userID);
            out.success(callback);
            if (!already) {
                IMStore.loginEvents(out, userID);
            }
        }
        out.flush();
    }

    /** Logs the current user out; succeeds also when nobody is logged in. */
    public void logout(V2TIMCallback callback) {
        loginUser = null;
        IMStore.Outbox out = new IMStore.Outbox();
        out.success(callback);
        out.flush();
    }

    /** The logged-in user's ID, or null when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /** {@link #V2TIM_STATUS_LOGINED} or {@link #V2TIM_STATUS_LOGOUT}. */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Sets the non-null fields of the logged-in user's nickname and face URL. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        String user = loginUser;
        if (user == null) {
            out.fail(callback, notLoggedIn());
        } else if (info == null) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "info is null"));
        } else {
            V2TIMUserFullInfo now = IMStore.setProfile(user, info.nickName, info.faceUrl, out);
            out.success(callback);
            out.forUser(user, () -> {
                for (V2TIMSDKListener l : sdkListeners) {
                    l.onSelfInfoUpdated(now);
                }
            });
        }
        out.flush();
    }

    /** The profiles of those of {@code userIDList} the service knows, in the order asked. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        IMStore.Outbox out = new IMStore.Outbox();
        if (loginUser == null) {
            out.fail(callback, notLoggedIn());
        } else if (userIDList == null || userIDList.isEmpty()) {
            out.fail(callback, new IMStore.Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "userIDList is empty"));
        } else {
            out.value(callback, IMStore.usersInfo(new ArrayList<>(userIDList)));
        }
        out.flush();
    }

    String currentUser() {
        return loginUser;
    }

    /** Back to a fresh process: not initialised, nobody logged in, no SDK listeners. */
    void reset() {
        loginUser = null;
        initialized = false;
        sdkListeners.clear();
    }

    static IMStore.Failure notLoggedIn() {
        return new IMStore.Failure(V2TIMErrorCode.ERR_SDK_NOT_LOGGED_IN, "not logged in");
    }
}
