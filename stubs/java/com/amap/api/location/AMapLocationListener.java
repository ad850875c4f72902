/*
 * Stand-in for the location SDK (com.amap.api.location), which locates through vendor servers and
 * native code that cannot run here. Written for this project from the SDK's public docs and the
 * calls the app makes; the "device" reports the location given by the setting amap.location.
 */
package com.amap.api.location;

/** Receives the fixes of an {@link AMapLocationClient}, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
