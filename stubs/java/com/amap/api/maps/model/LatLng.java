/*
 * Stand-in for the 3D map SDK (com.amap.api.maps), whose map view draws with native code and
 * vendor tile servers that cannot load here. Written for this project from the calls the app
 * makes and the SDK's public docs; it keeps only the members the app uses.
 */
package com.amap.api.maps.model;

/** A geographic point in degrees; latitude is clamped to [-90, 90], longitude wrapped to [-180, 180). */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90d, Math.min(90d, latitude));
        double lng = longitude;
        if (lng < -180d || lng >= 180d) {
            lng = ((lng + 180d) % 360d + 360d) % 360d - 180d;
        }
        this.longitude = lng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
