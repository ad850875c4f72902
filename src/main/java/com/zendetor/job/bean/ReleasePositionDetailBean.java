/*
 * Holds a stored position as flat fields plus four small nested types for category, region,
 * trading area and work address, with no logic beyond getters and setters. Several choices come in
 * pairs of a numeric code and its display text, such as edu with edu_value and work_type with
 * work_type_value, and a form built from this bean needs both. Welfare is split the same way, as a
 * code string plus a map from code to name. Unset ints read 0 and unset objects and maps read
 * null, and getters hand out the stored objects themselves.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * A position as stored, loaded to fill the edit form.
 */
public class ReleasePositionDetailBean {

    private String title;
    private String content;
    /**
     * Group and category share the Category shape of id and name; either may be null.
     */
    private Category info_subarea;
    private Category info_category;
    /**
     * Code and text of the work type; setting one leaves the other unchanged.
     */
    private int work_type;
    private String work_type_value;
    /**
     * Salary model is text, unlike the int salary_unit; no set of allowed values is given here.
     */
    private String salary_model;
    private int salary_unit;
    /** 1 for a negotiable salary. */
    private int salary_face;
    /**
     * Range ends are ints, so no fractional amount fits; both read 0 when unset.
     */
    private int salary_low;
    private int salary_high;
    /**
     * Number of people wanted; 0 when never set.
     */
    private int peoples;
    private int edu;
    private String edu_value;
    private int work_years;
    private String work_years_value;
    private int fresh_graduate;
    /** Welfare codes, comma separated. */
    private String welfare;
    /** Welfare code to name. */
    private Map<String, String> welfare_value;
    /**
     * Plain address text beside the structured addressInfo; nothing here keeps the two in step.
     */
    private String address;
    /**
     * Contact fields are plain text with no format checks here.
     */
    private String contact_name;
    private String contact_mobile;
    private String contact_phone;
    private String contact_email;
    private String qq;
    private int is_privacy;
    private int refresh_cron;
    /** 1 when refreshing costs coins. */
    private int is_refresh_cron;
    /**
     * Three location parts, each null until set: region codes, trading area and a saved address.
     */
    private RegionInfo regionInfo;
    private TradingArea trading_area;
    private AddressInfo addressInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Category getInfo_subarea() {
        return info_subarea;
    }

    public void setInfo_subarea(Category info_subarea) {
        this.info_subarea = info_subarea;
    }

    public Category getInfo_category() {
        return info_category;
    }

    public void setInfo_category(Category info_category) {
        this.info_category = info_category;
    }

    public int getWork_type() {
        return work_type;
    }

    public void setWork_type(int work_type) {
        this.work_type = work_type;
    }

    public String getWork_type_value() {
        return work_type_value;
    }

    public void setWork_type_value(String work_type_value) {
        this.work_type_value = work_type_value;
    }

    public String getSalary_model() {
        return salary_model;
    }

    public void setSalary_model(String salary_model) {
        this.salary_model = salary_model;
    }

    public int getSalary_unit() {
        return salary_unit;
    }

    public void setSalary_unit(int salary_unit) {
        this.salary_unit = salary_unit;
    }

    /**
     * Only the value 1 is described; the default 0 is what an unset field reads.
     */
    public int getSalary_face() {
        return salary_face;
    }

    public void setSalary_face(int salary_face) {
        this.salary_face = salary_face;
    }

    public int getSalary_low() {
        return salary_low;
    }

    public void setSalary_low(int salary_low) {
        this.salary_low = salary_low;
    }

    public int getSalary_high() {
        return salary_high;
    }

    public void setSalary_high(int salary_high) {
        this.salary_high = salary_high;
    }

    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public void setEdu_value(String edu_value) {
        this.edu_value = edu_value;
    }

    public int getWork_years() {
        return work_years;
    }

    public void setWork_years(int work_years) {
        this.work_years = work_years;
    }

    public String getWork_years_value() {
        return work_years_value;
    }

    public void setWork_years_value(String work_years_value) {
        this.work_years_value = work_years_value;
    }

    public int getFresh_graduate() {
        return fresh_graduate;
    }

    public void setFresh_graduate(int fresh_graduate) {
        this.fresh_graduate = fresh_graduate;
    }

    /**
     * To list the names, split this on "," and look each code up in getWelfare_value(); for
     * example "2,5" gives codes 2 and 5, and a code missing from the map gets null from get.
     */
    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    /**
     * Returns the map itself, so changes made through it alter this bean.
     */
    public Map<String, String> getWelfare_value() {
        return welfare_value;
    }

    public void setWelfare_value(Map<String, String> welfare_value) {
        this.welfare_value = welfare_value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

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

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getIs_privacy() {
        return is_privacy;
    }

    public void setIs_privacy(int is_privacy) {
        this.is_privacy = is_privacy;
    }

    public int getRefresh_cron() {
        return refresh_cron;
    }

    public void setRefresh_cron(int refresh_cron) {
        this.refresh_cron = refresh_cron;
    }

    /**
     * Compare with 1; the unset default 0 is not the case described for this field.
     */
    public int getIs_refresh_cron() {
        return is_refresh_cron;
    }

    public void setIs_refresh_cron(int is_refresh_cron) {
        this.is_refresh_cron = is_refresh_cron;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    public TradingArea getTrading_area() {
        return trading_area;
    }

    public void setTrading_area(TradingArea trading_area) {
        this.trading_area = trading_area;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * A category or category group of the position.
     */
    public static class Category {

        /**
         * Id and display name; the id reads 0 when never set.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The region of the position.
     */
    public static class RegionInfo {

        /**
         * Region code and site id are ints, and both read 0 when never set.
         */
        private int code;
        private int site_id;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }
    }

    /**
     * The trading area of the position.
     */
    public static class TradingArea {

        /**
         * Trading area id and name; the id reads 0 when unset.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A saved work address.
     */
    public static class AddressInfo {

        private int id;
        private String name;
        /** [lng, lat]. */
        private List<Double> location;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Read index 0 as longitude and index 1 as latitude, and check for null and a size of at
         * least 2 before indexing, since nothing here enforces either.
         */
        public List<Double> getLocation() {
            return location;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }
    }
}
