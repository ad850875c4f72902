/*
 * Hands a destination to an installed map app as a route request, and reads the device's last
 * known position. Each openX method builds that app's URI scheme with the destination coordinates
 * and sends it through open(), which pins the intent to the app's package. getLocation first makes
 * sure a location permission is held, asking through PermissionX if needed, then readLocation
 * picks the newest cached fix among the providers. The result reaches the listener on the main
 * thread. Every failure ends in a toast instead of a listener call.
 */
package com.zendetor.job.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

/**
 * Map helpers: handing a destination to an installed map app, and reading the current position.
 */
public final class MapUtil {
    /**
     * These package names are what open() pins each intent to, and what checkMapAppsIsExist can be
     * asked about before offering a map choice.
     */
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";

    private MapUtil() {
    }

    /** Receives the current position: latitude, longitude and the city code ("" when unknown). */
    public interface OnLocationListener {
        void onLocation(double latitude, double longitude, String cityCode);
    }

    /** Whether the app with the given package is installed. */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws
            // NameNotFoundException matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Route to the point (GCJ-02 coordinates) in the AMap app. */
    public static void openGaoDe(Context context, double latitude, double longitude) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=终点&dev=0&t=0";
        // The doubles are joined with their default text form, e.g. 31.2304 stays "31.2304".
        open(context, uri, PACKAGE_GAODE);
    }

    /** Route to the point (GCJ-02 coordinates) in the Baidu map app. */
    public static void openBaidu(Context context, double latitude, double longitude) {
        String uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:终点&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, uri, PACKAGE_BAIDU);
    }

    private static void open(Context context, String uri, String packageName) {
        // setPackage makes only the named map app handle the URI, so no app chooser appears. When
        // that app is absent, startActivity throws ActivityNotFoundException, which the catch
        // turns into a toast.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets the context be an application context, not only an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("未安装该地图应用");
        }
    }

    /**
     * Reads the current position and hands it to the listener on the main thread. The location
     * permission is asked for when it is missing; with the permission refused, the location
     * service off or no position known, a toast says so and the listener is not called.
     */
    public static void getLocation(FragmentActivity activity, OnLocationListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        // Either grant is enough: with coarse only, readLocation still finds a network or passive
        // fix.
        if (PermissionX.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionX.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            readLocation(activity, listener);
            return;
        }
        PermissionX.init(activity)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    // Goes ahead when any of the two permissions was granted, e.g. the user
                    // allowed only approximate location; allGranted would be false then.
                    if (grantedList != null && !grantedList.isEmpty()) {
                        readLocation(activity, listener);
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("未获得定位权限");
                    }
                });
    }

    /** The newest position the location providers already hold (gps, network, passive). */
    @SuppressLint("MissingPermission")
    private static void readLocation(FragmentActivity activity, OnLocationListener listener) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            // Only fixes the providers already hold are read; no new fix is requested, so with
            // nothing cached the result is the failure toast.
            String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER};
            for (String provider : providers) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    // Keeps the fix with the largest getTime: a GPS fix taken at 1000 loses to a
                    // network fix taken at 5000.
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // no permission for this provider, or no such provider
                }
            }
        }
        if (best == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("定位失败，请检查定位服务是否开启");
            return;
        }
        // The lambda needs an effectively final variable, and best is reassigned in the loop, so
        // it is copied here.
        Location found = best;
        // The city code is always passed as "".
        activity.runOnUiThread(() -> listener.onLocation(found.getLatitude(), found.getLongitude(), ""));
    }
}
