/*
 * Process-wide store behind a lazily created singleton; TRTCCalling reads both the user and the
 * app id from it when it builds a room entry. Every access is a synchronized method on the one
 * instance.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Holds the logged-in user as a call participant, and the call service's app id, for the call
 * screens. Whoever logs the user into IM stores them here (setUserModel with the user's signature,
 * setSdkAppId with the app id IM was started with).
 */
public class UserModelManager {

    private static UserModelManager sInstance;

    private UserModel mUserModel;
    private int mSdkAppId;

    public static synchronized UserModelManager getInstance() {
        // Created on first use; because the getter is synchronized, two threads never make two
        // instances.
        if (sInstance == null) {
            sInstance = new UserModelManager();
        }
        return sInstance;
    }

    /**
     * The stored user; without one, a user with the IM login user's id (null when nobody is logged
     * into IM). Never null.
     */
    public synchronized UserModel getUserModel() {
        if (mUserModel != null) {
            // The stored object itself is returned, so changes a caller makes to it are seen by
            // everyone.
            return mUserModel;
        }
        // A fresh object is built on every call and never stored. Its name, avatar and signature
        // stay null.
        UserModel model = new UserModel();
        model.userId = V2TIMManager.getInstance().getLoginUser();
        return model;
    }

    /** Stores the logged-in user; null forgets them. */
    public synchronized void setUserModel(UserModel model) {
        mUserModel = model;
    }

    public synchronized int getSdkAppId() {
        // This is 0 until setSdkAppId is called.
        return mSdkAppId;
    }

    public synchronized void setSdkAppId(int sdkAppId) {
        mSdkAppId = sdkAppId;
    }
}
