/*
 * Stand-in for the location SDK (com.amap.api.location), which locates through vendor servers and
 * native code that cannot run here. Written for this project from the SDK's public docs and the
 * calls the app makes; the "device" reports the location given by the setting amap.location.
 */
package com.amap.api.location;

import android.location.Location;

/** A location fix (a {@link Location}) with the city it lies in, or an error code and text. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Gives a short summary of the fix or the error; the SDK's own AMapLocation prints a much
        // longer report of its fields.
        return errorCode == LOCATION_SUCCESS
                ? "AMapLocation[" + getLatitude() + "," + getLongitude() + " " + city + " " + adCode + "]"
                : "AMapLocation[errorCode=" + errorCode + " " + errorInfo + "]";
    }
}
