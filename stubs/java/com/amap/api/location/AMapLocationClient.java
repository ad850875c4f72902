/*
 * Stand-in for the location SDK (com.amap.api.location), which locates through vendor servers and
 * native code that cannot run here. Written for this project from the SDK's public docs and the
 * calls the app makes; the "device" reports the location given by the setting amap.location.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A location client. startLocation takes one fix from {@link LocationSetting} and hands it to the
 * listeners later on the main thread; stopLocation or onDestroy before then cancels it. (The SDK
 * would keep reporting at the option's interval unless once-location is set; the stand-in's
 * device has one fixed position, so it reports once per start.)
 */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;
    private boolean destroyed;

    /**
     * The context is ignored and nothing is checked here; the SDK's constructor throws when the
     * privacy terms were not shown and agreed, while this one never throws.
     */
    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Not in the SDK: whether the app has shown, and the user agreed to, the privacy terms. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyContained && privacyAgreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (destroyed) return;
        started = true;
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listeners.clear();
    }

    private void report() {
        if (!started || destroyed) return;
        AMapLocation location = LocationSetting.read();
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) lastLocation = location;
        started = !option.isOnceLocation() && !option.isOnceLocationLatest();
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
