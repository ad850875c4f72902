/*
 * Holds the contact data for a resume in four independent mutable fields with plain getters and
 * setters. Nothing ties the fields together, so a caller reads privacyNumber to decide whether
 * phone alone or extension and expire_time apply.
 */
package com.zendetor.job.bean;

/**
 * How to reach the owner of a resume: the phone, or a privacy number with its extension and expiry.
 */
public class ResumeContactBean {

    private String phone;
    private String extension;
    private boolean privacyNumber;
    /**
     * Kept as the raw string given to the setter, with no parsing or format check here.
     */
    private String expire_time;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isPrivacyNumber() {
        return privacyNumber;
    }

    public void setPrivacyNumber(boolean privacyNumber) {
        this.privacyNumber = privacyNumber;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
