/*
 * Gathers the company's current rights into one flat object: VIP state, package name and dates as
 * strings, a set of int counters, and the package in force as a VipBean. Because is_vip is a
 * String here, unlike the boolean in CompanyDetailBean and CompanyInfoBean, callers compare text.
 * For example, "1".equals(getIs_vip()) is false for null instead of throwing. The counters read 0
 * until set.
 */
package com.zendetor.job.bean;

/**
 * The company's current rights: VIP state (is_vip is "1" for a VIP), package name and dates (date-
 * time texts), and the counters left (coin, SMS, resume views, fair tickets, daily release/refresh
 * and download numbers, pauses). site_list names the areas jobs may be released in, empty for no
 * limit. currentVipDetails is the VIP package in force, null for none.
 */
public class CompanyRightsBean {

    private String is_vip;
    private String meal_name;
    private String vip_expired_at;
    private String vip_max_time;
    /**
     * A String, so counting with it needs parsing: "30" parses to 30, while null or "" makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String remain_days;
    /**
     * Empty means no limit by the rule above, while null has no stated meaning here; checking with
     * isEmpty alone would throw on null.
     */
    private String site_list;
    private int e_money;
    private int sms_count;
    private int view_resumes;
    private int fair_ticket;
    /**
     * The total and the surplus are stored separately, and nothing here derives one from the
     * other. With 10 allowed and 3 used, a reader sees a surplus of 7 only if it was set that way.
     */
    private int create_update_count;
    private int surplus_create_update_count;
    /**
     * Like the release counters, the maximum and the surplus are two independent ints, with no
     * check that the remainder stays within the maximum.
     */
    private int max_download_num;
    private int surplus_download_num;
    private int has_stop_num;
    /**
     * Stored by reference; getCurrentVipDetails returns the same object that was set.
     */
    private VipBean currentVipDetails;

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getMeal_name() {
        return meal_name;
    }

    public void setMeal_name(String meal_name) {
        this.meal_name = meal_name;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }

    public void setVip_expired_at(String vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public String getVip_max_time() {
        return vip_max_time;
    }

    public void setVip_max_time(String vip_max_time) {
        this.vip_max_time = vip_max_time;
    }

    public String getRemain_days() {
        return remain_days;
    }

    public void setRemain_days(String remain_days) {
        this.remain_days = remain_days;
    }

    public String getSite_list() {
        return site_list;
    }

    public void setSite_list(String site_list) {
        this.site_list = site_list;
    }

    public int getE_money() {
        return e_money;
    }

    public void setE_money(int e_money) {
        this.e_money = e_money;
    }

    public int getSms_count() {
        return sms_count;
    }

    public void setSms_count(int sms_count) {
        this.sms_count = sms_count;
    }

    public int getView_resumes() {
        return view_resumes;
    }

    public void setView_resumes(int view_resumes) {
        this.view_resumes = view_resumes;
    }

    public int getFair_ticket() {
        return fair_ticket;
    }

    public void setFair_ticket(int fair_ticket) {
        this.fair_ticket = fair_ticket;
    }

    public int getCreate_update_count() {
        return create_update_count;
    }

    public void setCreate_update_count(int create_update_count) {
        this.create_update_count = create_update_count;
    }

    public int getSurplus_create_update_count() {
        return surplus_create_update_count;
    }

    public void setSurplus_create_update_count(int surplus_create_update_count) {
        this.surplus_create_update_count = surplus_create_update_count;
    }

    public int getMax_download_num() {
        return max_download_num;
    }

    public void setMax_download_num(int max_download_num) {
        this.max_download_num = max_download_num;
    }

    public int getSurplus_download_num() {
        return surplus_download_num;
    }

    public void setSurplus_download_num(int surplus_download_num) {
        this.surplus_download_num = surplus_download_num;
    }

    public int getHas_stop_num() {
        return has_stop_num;
    }

    public void setHas_stop_num(int has_stop_num) {
        this.has_stop_num = has_stop_num;
    }

    public VipBean getCurrentVipDetails() {
        return currentVipDetails;
    }

    public void setCurrentVipDetails(VipBean currentVipDetails) {
        this.currentVipDetails = currentVipDetails;
    }
}
