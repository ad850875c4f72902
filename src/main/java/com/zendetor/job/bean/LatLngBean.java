/*
 * Carries one location result to the screens that asked for it. Coordinates and city are strings
 * that start as "", and the four-argument constructor turns null into "". The setters store null
 * as given, so isNormal() checks for null itself, but getCity() may return null after
 * setCity(null).
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 定位结果
 * <p>
 * Posted on LiveEventBus by MainActivity.startLoc(type) with the current position. type is the
 * number the caller passed to startLoc, so each screen handles only its own requests: 0 home
 * nearby jobs, 1 work-area selection, 3 job map, 4 company resume list. A failed or refused
 * location is posted with empty coordinates; isNormal() tells the two apart.
 */
public class LatLngBean implements LiveEvent {

    /**
     * Latitude and longitude as decimal strings; "" when no position was found.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Request tag copied from the caller with no range check, so any int is accepted.
     */
    private int type;
    /**
     * City name of the position, "" when unknown.
     */
    private String city = "";

    /**
     * Leaves lat, lng and city at "" and type at 0.
     */
    public LatLngBean() {
    }

    /**
     * Passes an empty city on, so getCity() returns "" rather than null.
     */
    public LatLngBean(String lat, String lng, int type) {
        this(lat, lng, type, "");
    }

    /**
     * Null strings are kept as "", so observers may call getCity().contains(..) safely.
     */
    public LatLngBean(String lat, String lng, int type, String city) {
        this.lat = lat == null ? "" : lat;
        this.lng = lng == null ? "" : lng;
        this.type = type;
        this.city = city == null ? "" : city;
    }

    /**
     * True when both coordinates are present.
     */
    public boolean isNormal() {
        // Example: lat "31.2" with lng "" gives false. A string of spaces counts as present,
        // because isEmpty() is used and nothing is trimmed.
        return lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty();
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    /**
     * Unlike the constructor, stores null as given.
     */
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return "LatLngBean{lat='" + lat + "', lng='" + lng + "', type=" + type + ", city='" + city + "'}";
    }
}
