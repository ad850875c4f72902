/*
 * Carries one job's contact details as plain fields; the setters store values unchanged and
 * nothing is derived. Which numbers apply depends on privacyNumber, so check that flag before
 * choosing between the relay fields and the direct ones.
 */
package com.zendetor.job.bean;

/**
 * How to call about a job. With privacyNumber set, the call goes through a relay: contact_mobile is
 * the relay number, phone_b_extension the extension to dial, phone_a the caller's own number and
 * expire_time (date-time text) when the relay stops working. Otherwise contact_mobile and
 * contact_phone are the recruiter's numbers.
 */
public class InfoContactBean {

    private String contact_mobile;
    private String contact_phone;
    /**
     * Defaults to false when never set, which selects the direct-number reading of the other
     * fields.
     */
    private boolean privacyNumber;
    private String phone_a;
    private String phone_b_extension;
    /**
     * Kept as unparsed text, and isPrivacyNumber alone does not tell whether the relay has already
     * lapsed; that needs this time compared with the clock.
     */
    private String expire_time;

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public boolean isPrivacyNumber() {
        return privacyNumber;
    }

    public void setPrivacyNumber(boolean privacyNumber) {
        this.privacyNumber = privacyNumber;
    }

    public String getPhone_a() {
        return phone_a;
    }

    public void setPhone_a(String phone_a) {
        this.phone_a = phone_a;
    }

    public String getPhone_b_extension() {
        return phone_b_extension;
    }

    public void setPhone_b_extension(String phone_b_extension) {
        this.phone_b_extension = phone_b_extension;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
