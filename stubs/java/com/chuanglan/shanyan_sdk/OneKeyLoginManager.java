/*
 * Stand-in for the one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk). One-key
 * login needs the mobile operators' number service, reached through the SDK vendor's servers,
 * which can't be had here. So this manager answers "not available": init, getPhoneInfo and
 * openLoginAuth each call their listener with code NOT_AVAILABLE and a JSON result
 * {"innerCode":1023,"innerDesc":"一键登录不可用"}, no auth page is ever opened, and the login
 * listener is never called (no token is ever handed out).
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneKeyLoginManager {

    /** The failure code every call answers. */
    public static final int NOT_AVAILABLE = 1023;
    /** The failure message every call answers (shown to the user by the app). */
    public static final String NOT_AVAILABLE_DESC = "一键登录不可用";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(NOT_AVAILABLE, failure());
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(NOT_AVAILABLE, failure());
        }
    }

    /** Keeps the auth page's look; there is no page to apply it to. */
    public synchronized void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public synchronized ShanYanUIConfig getAuthThemeConfig() {
        return portraitConfig;
    }

    /** The auth page can't open: the open listener gets the failure, the login listener nothing. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, failure());
        }
    }

    /** Closes the auth page; none is ever open. */
    public void finishAuthActivity() {
    }

    /** Shows or hides the auth page's loading view; none is ever open. */
    public void setLoadingVisibility(boolean visible) {
    }

    private static String failure() {
        JSONObject result = new JSONObject();
        try {
            result.put("innerCode", NOT_AVAILABLE);
            result.put("innerDesc", NOT_AVAILABLE_DESC);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result.toString();
    }
}
