/*
 * Models the full record behind a job detail page: the job's own fields plus nested trading area,
 * category, address and company, where the company itself nests a logo and an industry group.
 * Every class holds values only, with getters returning fields as stored and setters overwriting
 * without checks. Unset fields keep Java defaults, so a missing number reads as 0, a missing flag
 * as false and a missing nested object as null, which means chains like
 * getCompany().getLogo().getUrl() need a null check at each step.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * One job as the job detail page shows it. newly marks a new job; work_type 2 is part-time; region
 * is the district code; info_updated_at is the server's date-time text; welfare_value maps welfare
 * codes to names; is_service 1 marks a service company. is_validated 1 means the job passed review;
 * has_top marks a topped job; expired_at, updated_at are date-time texts; views is the view count;
 * info_category is the job's category.
 */
public class JobDetailBean {

    /**
     * The job's id; user_id and company_id are different ids held alongside it, and all three read
     * 0 when unset.
     */
    private int id;
    private int user_id;
    private int company_id;
    private String title;
    private String company_name;
    /**
     * Free text; nothing here limits its length or strips markup.
     */
    private String content;
    private String contact_name;
    private String salary_display;
    private String work_years_value;
    private String edu_value;
    /**
     * A text address on the job itself, held apart from addressInfo.display_address; the bean does
     * not keep the two equal.
     */
    private String address;
    private int region;
    /**
     * A plain count; 0 is both a real value and the unset default.
     */
    private int views;
    /**
     * Compared with 1 for passed review; 0, the default, and any other value mean not passed.
     */
    private int is_validated;
    /**
     * Same 1-means-service code as Company.is_service, stored twice; the bean does not sync the
     * two.
     */
    private int is_service;
    /**
     * False by default, so an unset flag reads as not topped.
     */
    private boolean has_top;
    /**
     * Text, not a date type; comparing it with the current time needs parsing first.
     */
    private String expired_at;
    /**
     * Separate from info_updated_at; both are text, and the bean does not say which one a page
     * shows.
     */
    private String updated_at;
    private String info_updated_at;
    /**
     * Keys are welfare codes, values their names; null when unset, so iterate only after a check.
     */
    private Map<String, String> welfare_value;
    private TradingArea trading_area;
    /**
     * Null when unset; it carries only the category id.
     */
    private InfoCategory info_category;
    private AddressInfo addressInfo;
    private Company company;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getSalary_display() {
        return salary_display;
    }

    public void setSalary_display(String salary_display) {
        this.salary_display = salary_display;
    }

    public String getWork_years_value() {
        return work_years_value;
    }

    public void setWork_years_value(String work_years_value) {
        this.work_years_value = work_years_value;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public void setEdu_value(String edu_value) {
        this.edu_value = edu_value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getIs_validated() {
        return is_validated;
    }

    public void setIs_validated(int is_validated) {
        this.is_validated = is_validated;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public boolean isHas_top() {
        return has_top;
    }

    public void setHas_top(boolean has_top) {
        this.has_top = has_top;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getInfo_updated_at() {
        return info_updated_at;
    }

    public void setInfo_updated_at(String info_updated_at) {
        this.info_updated_at = info_updated_at;
    }

    public Map<String, String> getWelfare_value() {
        return welfare_value;
    }

    public void setWelfare_value(Map<String, String> welfare_value) {
        this.welfare_value = welfare_value;
    }

    public TradingArea getTrading_area() {
        return trading_area;
    }

    public void setTrading_area(TradingArea trading_area) {
        this.trading_area = trading_area;
    }

    public InfoCategory getInfo_category() {
        return info_category;
    }

    public void setInfo_category(InfoCategory info_category) {
        this.info_category = info_category;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    /**
     * The business area of the job's address.
     */
    public static class TradingArea {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The job's category.
     */
    public static class InfoCategory {

        /**
         * 0 when unset, so a job with no category reads as id 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The job's map address; location holds longitude then latitude.
     */
    public static class AddressInfo {

        /**
         * Display text for the map address; null when unset.
         */
        private String display_address;
        /**
         * Index 0 is longitude and index 1 latitude; e.g. [120.1, 30.2] means lng 120.1 and lat
         * 30.2, so map code expecting latitude first must swap them.
         */
        private List<Double> location;

        public String getDisplay_address() {
            return display_address;
        }

        public void setDisplay_address(String display_address) {
            this.display_address = display_address;
        }

        public List<Double> getLocation() {
            return location;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }
    }

    /**
     * The company of the job: labels is a comma-separated list of label codes.
     */
    public static class Company {

        /**
         * A typed object here, unlike the Object logo in the job list bean, so getLogo().getUrl()
         * works directly once null is ruled out.
         */
        private Logo logo;
        private String labels;
        /**
         * Shorter company name; null when unset, in which case company_name on the job is still
         * available.
         */
        private String short_name;
        /**
         * Scale as display text, not a number, so it cannot be compared or sorted numerically.
         */
        private String scale_value;
        /**
         * Null when unset, so getSubarea().getName() needs a null check.
         */
        private Subarea subarea;
        private int is_service;
        /**
         * Boolean, unlike the int is_service next to it; false when unset.
         */
        private boolean is_vip;

        public Logo getLogo() {
            return logo;
        }

        public void setLogo(Logo logo) {
            this.logo = logo;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getScale_value() {
            return scale_value;
        }

        public void setScale_value(String scale_value) {
            this.scale_value = scale_value;
        }

        public Subarea getSubarea() {
            return subarea;
        }

        public void setSubarea(Subarea subarea) {
            this.subarea = subarea;
        }

        public int getIs_service() {
            return is_service;
        }

        public void setIs_service(int is_service) {
            this.is_service = is_service;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * The company logo picture.
         */
        public static class Logo {

            /**
             * Null when unset; nothing here checks that the text is a valid address.
             */
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * The company's industry group.
         */
        public static class Subarea {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
