/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** One input tip: a place's id, name, street address, district text, adcode and point. */
public class Tip {
    private final String poiId;
    private final String name;
    private final String address;
    private final String district;
    private final String adcode;
    private final LatLonPoint point;
    private final String typeCode;

    Tip(String poiId, String name, String address, String district, String adcode, LatLonPoint point,
        String typeCode) {
        this.poiId = poiId;
        this.name = name;
        this.address = address;
        this.district = district;
        this.adcode = adcode;
        this.point = point;
        this.typeCode = typeCode;
    }

    public String getPoiID() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** Province, city and district, e.g. "广东省深圳市福田区". */
    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getTypeCode() {
        return typeCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
