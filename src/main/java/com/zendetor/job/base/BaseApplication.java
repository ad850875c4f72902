/*
 * Keeps a static handle on the running Application and initialises the utility library in
 * onCreate, so static helpers such as SystemConst and the toasts can reach storage and a Context.
 * callPhone is a static helper that fragments use to open the dialer.
 */
package com.zendetor.job.base;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: keeps the running instance for code without a Context and sets up the
 * utility library before any screen starts.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * The application context, or null before onCreate.
     */
    public static Context getContext() {
        return sInstance == null ? null : sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Must run before any SPUtils or ToastUtils call, which is why it runs here, before any
        // screen.
        Utils.init(this);
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call. An empty number
     * or a fragment that is no longer attached does nothing.
     */
    public static void callPhone(Fragment fragment, String phone) {
        if (fragment == null || !fragment.isAdded() || TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer and needs no call permission; trim drops blanks, so
        // " 123 " becomes tel:123.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no app on the device handles the dial intent.
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
