/*
 * Models one page of a job list with its page number, its regular jobs and its topped jobs, each
 * job carrying nested area, address and company objects. Regular and topped entries use different
 * classes (Items here and ImmediateJobBean.Items), so code that shows both handles two types. All
 * classes hold values only: getters return fields as stored, setters overwrite without checks, and
 * unset fields keep Java defaults.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * One page of jobs (latest, nearby, a company's jobs, search). itemsTop holds the topped jobs shown
 * before the list on its first page.
 */
public class JobBean {

    /**
     * An int with default 0; nothing here advances it, so it reflects only what was set.
     */
    private int pageIndex;
    private List<Items> items;
    /**
     * Null when unset; the two lists are independent, and the bean does nothing to merge or order
     * them.
     */
    private List<ImmediateJobBean.Items> itemsTop;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public List<ImmediateJobBean.Items> getItemsTop() {
        return itemsTop;
    }

    public void setItemsTop(List<ImmediateJobBean.Items> itemsTop) {
        this.itemsTop = itemsTop;
    }

    /**
     * One job. newly marks a new job; work_type 2 is part-time; region is the district code;
     * info_updated_at is the server's date-time text; welfare_value maps welfare codes to names;
     * is_service 1 marks a service company. distance is in metres, -1 when unknown. minor_color
     * (salary colour), itemType (which list the row belongs to) and first (pad the first row) are
     * set by the app.
     */
    public static class Items {

        /**
         * The job id; 0 when unset, so a 0 here does not identify a real job.
         */
        private int id;
        private String title;
        private String salary_display;
        private String info_updated_at;
        private String work_years_value;
        private String edu_value;
        private String company_name;
        private int region;
        private boolean newly;
        private int work_type;
        private int is_service;
        /**
         * Unset means 0, not -1, so an item that never had a distance reads as 0 metres rather
         * than unknown; e.g. 1500 is 1.5 km.
         */
        private int distance;
        /**
         * Keys are welfare codes and values their names; iteration order depends on the Map
         * implementation that was stored.
         */
        private Map<String, String> welfare_value;
        /**
         * Null until set, so code reading it for a colour must supply a fallback.
         */
        private String minor_color;
        /**
         * A String tag, not an enum, so any value can be stored; null until set.
         */
        private String itemType;
        /**
         * False by default, so only the row explicitly marked gets the extra padding.
         */
        private boolean first;
        /**
         * Null when unset, so getTrading_area().getName() needs a null check.
         */
        private TradingArea trading_area;
        /**
         * Null when unset; its location list may also be null or hold fewer than two entries, so
         * check both before reading coordinates.
         */
        private AddressInfo addressInfo;
        /**
         * Null when unset; holds the company's flags apart from is_service on the job itself.
         */
        private Company company;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public void setSalary_display(String salary_display) {
            this.salary_display = salary_display;
        }

        public String getInfo_updated_at() {
            return info_updated_at;
        }

        public void setInfo_updated_at(String info_updated_at) {
            this.info_updated_at = info_updated_at;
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

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public boolean isNewly() {
            return newly;
        }

        public void setNewly(boolean newly) {
            this.newly = newly;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }

        public int getIs_service() {
            return is_service;
        }

        public void setIs_service(int is_service) {
            this.is_service = is_service;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public Map<String, String> getWelfare_value() {
            return welfare_value;
        }

        public void setWelfare_value(Map<String, String> welfare_value) {
            this.welfare_value = welfare_value;
        }

        public String getMinor_color() {
            return minor_color;
        }

        public void setMinor_color(String minor_color) {
            this.minor_color = minor_color;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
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

            /**
             * Null when unset.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * The job's map address; location holds longitude then latitude.
         */
        public static class AddressInfo {

            /**
             * Index 0 is longitude and index 1 latitude, the reverse of the usual lat,lng order;
             * e.g. [120.1, 30.2] gives lng 120.1 and lat 30.2.
             */
            private List<Double> location;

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

            /** The logo as parsed: a JSON object (a LinkedTreeMap holding "url") or a plain value. */
            private Object logo;
            private String labels;
            /**
             * A second is_service, on the company, separate from the job's own is_service; this
             * bean does not keep the two in sync.
             */
            private int is_service;
            /**
             * Boolean, unlike the int is_service flags; false when unset.
             */
            private boolean is_vip;

            /**
             * Returns Object, so callers must test its type: cast to a Map and read "url" for an
             * object, otherwise use the value directly or handle null.
             */
            public Object getLogo() {
                return logo;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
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
        }
    }
}
