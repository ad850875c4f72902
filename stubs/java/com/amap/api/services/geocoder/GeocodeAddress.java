/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** A geocoded address and its point. */
public class GeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String township;
    private final String adcode;
    private final LatLonPoint latLonPoint;
    private final String level;

    GeocodeAddress(String formatAddress, String province, String city, String district, String township,
                   String adcode, LatLonPoint latLonPoint, String level) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
        this.level = level;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** How exact the match is: "兴趣点" for a named place, "门牌号" for a street address. */
    public String getLevel() {
        return level;
    }
}
