/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** A reverse-geocoding request: a point, a radius in metres and the point's coordinate type. */
public class RegeocodeQuery {
    private LatLonPoint point;
    private float radius;
    private String latLonType;
    private String extensions = GeocodeSearch.BASE;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getLatLonType() {
        return latLonType;
    }

    /** {@link GeocodeSearch#ALL} also returns the places within the radius. */
    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public String getExtensions() {
        return extensions;
    }
}
