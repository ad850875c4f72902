/*
 * Holds one page of home-page latest positions: a pageIndex and a list of Items, each a flat card
 * with display-ready strings such as salary, work years and education, plus a nested Company for
 * badges. Values are only stored and returned, with no conversion here, so display strings stay
 * exactly as received. Primitive fields read 0 or false when never set, and the nested Company may
 * be null.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the latest positions shown on the home page.
 */
public class LatestJobBean {

    /**
     * Null until set; getItems() returns this same list.
     */
    private List<Items> items;
    private int pageIndex;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * One position card.
     */
    public static class Items {

        /**
         * Position id, 0 when never set.
         */
        private int id;
        private String title;
        /**
         * Salary already in display form; the class holds no numeric salary to format.
         */
        private String salary_display;
        /**
         * Update time kept as a string and never parsed here.
         */
        private String info_updated_at;
        /**
         * A primitive int, so unlike JobReleaseBean.Items.region it cannot be null and reads 0
         * when never set.
         */
        private int region;
        /** Metres, -1 when unknown; copied into the job row with the other fields. */
        private int distance;
        /** 2 is part time. */
        private int work_type;
        private String work_years_value;
        private String edu_value;
        private String company_name;
        /**
         * Marks a newly posted card, false when never set.
         */
        private boolean newly;
        /** The company is a service provider. */
        private boolean service;
        /**
         * May be null, so badge code must check it before calling isIs_vip() or getLabels().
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

        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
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

        public boolean isNewly() {
            return newly;
        }

        public void setNewly(boolean newly) {
            this.newly = newly;
        }

        public boolean isService() {
            return service;
        }

        public void setService(boolean service) {
            this.service = service;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        /**
         * The posting company's badge data.
         */
        public static class Company {

            /**
             * Primitive, so it reads false when never set.
             */
            private boolean is_vip;
            /**
             * All labels in one string; any splitting into separate tags happens outside this
             * class.
             */
            private String labels;

            public boolean isIs_vip() {
                return is_vip;
            }

            public void setIs_vip(boolean is_vip) {
                this.is_vip = is_vip;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }
        }
    }
}
