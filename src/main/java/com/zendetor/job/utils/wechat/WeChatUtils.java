/*
 * Holds one IWXAPI handle for the app, created by init or lazily by getApi from the application
 * context. Every action (login, wxPay, shareWebPage) first calls ready, which stops with a toast
 * when the handle is missing or WeChat is not installed, then builds an SDK request object and
 * sends it; answers come back asynchronously outside this class. getWechatUserByCode and getUrl
 * serve the step after sign-in, turning a code into a profile off the main thread.
 */
package com.zendetor.job.utils.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetor.job.base.BaseApplication;
import com.zendetor.job.utils.http.HttpUtils;

import java.util.HashMap;

import app.wechat.WechatUserInfoFetcher;

/**
 * WeChat through its open SDK: registering the app, sign-in (an auth request whose answer
 * arrives in WXEntryActivity), the profile lookup for the returned code, payment and sharing.
 */
public final class WeChatUtils {
    /** The app's id at WeChat (the same placeholder the callback activities and the lookup URL use). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI api;

    private WeChatUtils() {
    }

    /** Registers the app with WeChat; called once at start. */
    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        // The application context keeps the handle from holding on to an Activity; calling init
        // again replaces the handle and registers anew.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    /** The SDK handle, registering first when start-up has not done it. */
    public static synchronized IWXAPI getApi() {
        if (api == null) {
            // When BaseApplication.getContext() is still null, init returns early and this returns
            // null, which ready treats as WeChat being unavailable.
            init(BaseApplication.getContext());
        }
        return api;
    }

    /** Whether the WeChat app is there to talk to; when not, a toast says so. */
    private static boolean ready() {
        IWXAPI wxapi = getApi();
        if (wxapi == null || !wxapi.isWXAppInstalled()) {
            com.blankj.utilcode.util.ToastUtils.showShort("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /** Asks WeChat to sign the user in; the code comes back through WXEntryActivity. */
    public static void login() {
        if (!ready()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat echoes the state back with its answer; the timestamp makes it differ for each
        // request.
        req.state = "login_" + System.currentTimeMillis();
        getApi().sendReq(req);
    }

    /**
     * Looks up the WeChat profile for a sign-in code on a background thread; the listener gets
     * the profile, or null, on that thread.
     */
    public static void getWechatUserByCode(String code, OnGetWechatUserInfoListener listener) {
        // Each call starts its own named thread; nothing limits how many run at once.
        new Thread(new WechatUserInfoFetcher(code, listener), "wechat-user").start();
    }

    /** GETs the address on the calling thread (never the main thread); the body, or "". */
    public static String getUrl(String url) {
        return HttpUtils.getUrl(url, new HashMap<>());
    }

    /** Hands a signed order to WeChat Pay; the result arrives in WXPayEntryActivity. */
    public static void wxPay(String appId, String partnerId, String prepayId, String nonceStr,
                             String timeStamp, String sign) {
        if (!ready()) {
            return;
        }
        PayReq req = new PayReq();
        // The order's own appId wins, and only a null or empty one falls back to APP_ID; the
        // package value is the fixed string the WeChat Pay app API expects.
        req.appId = TextUtils.isEmpty(appId) ? APP_ID : appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        getApi().sendReq(req);
    }

    /**
     * Shares a web page to a chat ({@code timeline} false) or to Moments (true); the thumbnail may
     * be null.
     */
    public static void shareWebPage(String url, String title, String description, Bitmap thumb, boolean timeline) {
        if (!ready()) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        // A null text becomes empty and longer text is cut before sending; a 600-character title
        // goes out as its first 512 characters.
        message.title = limit(title, 512);
        message.description = limit(description, 1024);
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction label differ for each share.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getApi().sendReq(req);
    }

    private static String limit(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) : text;
    }
}
