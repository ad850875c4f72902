/*
 * Stand-in for the location SDK (com.amap.api.location), which locates through vendor servers and
 * native code that cannot run here. Written for this project from the SDK's public docs and the
 * calls the app makes; the "device" reports the location given by the setting amap.location.
 */
package com.amap.api.location;

import android.os.Bundle;

/**
 * Not in the SDK: the stand-in's "device". It reads the Java system property {@code amap.location},
 * "lat,lng,city,adcode" with an optional fifth field, the city code (e.g.
 * "22.5431,114.0579,深圳市,440300,0755"), each time a fix is asked for. With no or a malformed
 * setting the fix is an error: error code 13, "定位失败", latitude and longitude 0.
 */
public final class LocationSetting {
    public static final String PROPERTY = "amap.location";
    /** The code of a fix that found no location source. */
    public static final int ERROR_NO_LOCATION = 13;

    private LocationSetting() {
    }

    public static AMapLocation read() {
        String value = System.getProperty(PROPERTY);
        // Every fix names the provider "lbs", even where the SDK, locating by satellite, would
        // name "gps".
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        String[] parts = value == null ? new String[0] : value.split(",", -1);
        try {
            if (parts.length < 4) throw new IllegalArgumentException("no " + PROPERTY + " setting");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            // Accuracy is a fixed 30 metres here, while a real fix reports its own estimate.
            location.setAccuracy(30f);
            location.setCity(parts[2].trim());
            location.setAdCode(parts[3].trim());
            if (parts.length > 4) location.setCityCode(parts[4].trim());
            location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            location.setErrorInfo("success");
        } catch (IllegalArgumentException e) {
            location.setLatitude(0d);
            location.setLongitude(0d);
            location.setCity("");
            location.setAdCode("");
            location.setCityCode("");
            location.setErrorCode(ERROR_NO_LOCATION);
            location.setErrorInfo("定位失败");
        }
        Bundle extras = new Bundle();
        extras.putInt("errorCode", location.getErrorCode());
        extras.putString("errorInfo", location.getErrorInfo());
        location.setExtras(extras);
        return location;
    }
}
