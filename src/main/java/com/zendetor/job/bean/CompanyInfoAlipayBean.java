package com.zendetor.job.bean;

import f.i.b.f0.b_2;

/**
 * Company registration details; each annotation gives the JSON key, so Java fields can be renamed
 * without changing the wire format.
 */
public class CompanyInfoAlipayBean {

    @b_2("chargePersonName")
    private String chargePersonName;
    @b_2("epCertNo")
    private String epCertNo;
    @b_2("epName")
    private String epName;
    @b_2("epStatus")
    private String epStatus;
    @b_2("epType")
    private String epType;
    @b_2("establishedTime")
    private String establishedTime;
    /**
     * The JSON key "expir_time" differs from the field name expirTime; keep the annotation value
     * when renaming.
     */
    @b_2("expir_time")
    private String expirTime;
    /**
     * A primitive int, so a missing id reads as 0.
     */
    @b_2("id")
    private int id;
    @b_2("location")
    private String location;
    @b_2("qrCode")
    private String qrCode;
    @b_2("registeredAddress")
    private String registeredAddress;
    @b_2("registeredCapital")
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
