/*
 * Models a page of jobs picked by the user's interests: an outer wrapper holding a list, each
 * entry a job with a nested company. The classes only hold values. Every getter returns its field
 * as stored, and every setter overwrites it without checks. Unset fields keep Java defaults, so a
 * missing number reads as 0 and a missing flag as false, which matters for the code-valued fields
 * below.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of jobs matching the user's chosen categories.
 */
public class InterestJobBean {

    /**
     * Null until setItems is called, not an empty list, so iterate only after a null check.
     */
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One job. newly marks a new job; work_type 2 is part-time; region is the district code;
     * info_updated_at is the server's date-time text; welfare_value maps welfare codes to names;
     * is_service 1 marks a service company.
     */
    public static class Items {

        private int id;
        private String title;
        private String salary_display;
        private String info_updated_at;
        private String work_years_value;
        private String edu_value;
        private String company_name;
        /**
         * An int code with no name attached; 0 when unset, so 0 cannot be told apart from a
         * missing value.
         */
        private int region;
        private boolean newly;
        /**
         * Compared against 2 for part-time; any other value, including the default 0, is not
         * part-time.
         */
        private int work_type;
        /**
         * An int flag where 1 means a service company; unlike is_vip on Company it is not a
         * boolean, so test it with == 1.
         */
        private int is_service;
        /**
         * Null when unset, so reading getCompany().getLabels() needs a null check first.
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

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        /**
         * The company of the job: labels is a comma-separated list of label codes.
         */
        public static class Company {

            /**
             * Stored as one string; splitting on commas gives the codes, e.g. "3,7" yields "3" and
             * "7". Null when unset.
             */
            private String labels;
            /**
             * The getter is named isIs_vip because the field itself starts with is_; renaming the
             * field renames the accessor pair.
             */
            private boolean is_vip;

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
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
