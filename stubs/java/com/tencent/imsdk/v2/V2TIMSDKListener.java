/*
 * Stand-in for the instant-messaging SDK's connection listener (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. The replacement "connects" as soon as initSDK is
 * called (there is no network), so it reports onConnecting then onConnectSuccess.
 */
package com.tencent.imsdk.v2;

/** Connection and account events; every method is optional to override. */
public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    /** Called after {@link V2TIMManager#setSelfInfo} changed the logged-in user's profile. */
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
