/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * The address of a point. formatAddress starts with province + city + district (the app cuts that
 * prefix off by its length), then township and the nearest place's name.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;
    private final String adCode;
    private final String township;
    private final String building;
    private final StreetNumber streetNumber;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district,
                     String adCode, String township, String building, StreetNumber streetNumber, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.township = township;
        this.building = building;
        this.streetNumber = streetNumber;
        this.pois = pois;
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

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    /** The district's adcode, e.g. "440304". */
    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        // Always "" in this stub, while the SDK fills this in with the neighbourhood name returned
        // for the point.
        return "";
    }

    /** The nearest place's name when it lies within the query's radius, else "". */
    public String getBuilding() {
        return building;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    /** With extensions "all": the places within the radius, nearest first; else empty. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
