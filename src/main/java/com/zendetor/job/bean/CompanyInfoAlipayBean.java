/*
 * Gson-mapped company record. Each @SerializedName fixes the JSON key, so renaming a field does
 * not change the wire format, but changing an annotation value does. All values except id are kept
 * as strings, with no parsing or checks.
 */
package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyInfoAlipayBean {

    /**
     * The annotation repeats the field name, which pins the key even if a Gson naming policy is
     * set.
     */
    @SerializedName("chargePersonName")
    private String chargePersonName;
    @SerializedName("epCertNo")
    private String epCertNo;
    @SerializedName("epName")
    private String epName;
    @SerializedName("epStatus")
    private String epStatus;
    @SerializedName("epType")
    private String epType;
    @SerializedName("establishedTime")
    private String establishedTime;
    /**
     * The JSON key "expir_time" differs from the field name expirTime, so the annotation is what
     * makes this field load.
     */
    @SerializedName("expir_time")
    private String expirTime;
    /**
     * An int that reads 0 when the key is absent from the JSON.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("location")
    private String location;
    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("registeredAddress")
    private String registeredAddress;
    /**
     * Capital, dates and status all stay as strings, so any number or date handling happens in
     * callers.
     */
    @SerializedName("registeredCapital")
    private String registeredCapital;

    public String getChargePersonName() {
        return chargePersonName;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public String getEpCertNo() {
        return epCertNo;
    }

    public void setEpCertNo(String epCertNo) {
        this.epCertNo = epCertNo;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getEpStatus() {
        return epStatus;
    }

    public void setEpStatus(String epStatus) {
        this.epStatus = epStatus;
    }

    public String getEpType() {
        return epType;
    }

    public void setEpType(String epType) {
        this.epType = epType;
    }

    public String getEstablishedTime() {
        return establishedTime;
    }

    public void setEstablishedTime(String establishedTime) {
        this.establishedTime = establishedTime;
    }

    public String getExpirTime() {
        return expirTime;
    }

    public void setExpirTime(String expirTime) {
        this.expirTime = expirTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }
}
