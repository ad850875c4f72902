/*
 * Models a paged list of applied or collected positions as nested plain holders. The outer class
 * carries the page index and a list of Items, and each Items links one record to its Info and
 * Company objects. Setters store references as given and getters return them unchanged, so a list
 * or nested object read from here is the same instance other holders see, and a change to it shows
 * everywhere. No field is checked or derived: unset references stay null and unset numbers stay 0.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of positions the person applied to or collected.
 */
public class ResumeDeliveryBean {

    /**
     * Null until setItems is called, so callers iterating it must handle null. An empty page reads
     * as an empty list only if one was set.
     */
    private List<Items> items;
    /**
     * Defaults to 0 when never set, and it is never compared with the size of items.
     */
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
     * One application or collection with its position and company.
     */
    public static class Items {

        private int id;
        /**
         * info_id and company_id are stored apart from the info and company objects below, so
         * nothing keeps them in step when one of them changes.
         */
        private int info_id;
        private int company_id;
        private int resume_user_id;
        /**
         * Raw timestamp string, kept as given without parsing.
         */
        private String updated_at;
        /** Contains "已查看" or "未查看". */
        private String viewed_status;
        /** Null when no video interview exists. */
        private Integer video_interview_status;
        /**
         * Null until set, so reading the title or salary through it needs a null check first.
         */
        private Info info;
        /**
         * Like info, this is null until set and independent of company_id.
         */
        private Company company;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInfo_id() {
            return info_id;
        }

        public void setInfo_id(int info_id) {
            this.info_id = info_id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getResume_user_id() {
            return resume_user_id;
        }

        public void setResume_user_id(int resume_user_id) {
            this.resume_user_id = resume_user_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getViewed_status() {
            return viewed_status;
        }

        public void setViewed_status(String viewed_status) {
            this.viewed_status = viewed_status;
        }

        /**
         * Returns null when absent, so unboxing the result straight into an int throws
         * NullPointerException.
         */
        public Integer getVideo_interview_status() {
            return video_interview_status;
        }

        public void setVideo_interview_status(Integer video_interview_status) {
            this.video_interview_status = video_interview_status;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        /**
         * The position.
         */
        public static class Info {

            private String title;
            /**
             * Display text stored as given; no amount is parsed from it.
             */
            private String salary_display;
            /**
             * A separate copy of the company name held on the position, never read from or synced
             * with Company.name.
             */
            private String company_name;
            /**
             * Plain int that is 0 when unset; this class does no lookup on it.
             */
            private int region;
            /** 2 is part time. */
            private int work_type;
            /**
             * This field and edu_value are display strings stored exactly as set.
             */
            private String work_years_value;
            private String edu_value;
            /**
             * False unless setNewly(true) was called.
             */
            private boolean newly;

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

            public boolean isNewly() {
                return newly;
            }

            public void setNewly(boolean newly) {
                this.newly = newly;
            }
        }

        /**
         * The company of the position.
         */
        public static class Company {

            private String name;
            /** 1 for a service provider. */
            private int is_service;
            /**
             * Unlike is_service, which is an int and passes any number through untouched, this can
             * only be true or false.
             */
            private boolean is_vip;
            /**
             * A single string rather than a list, so any splitting into separate labels is left to
             * the caller.
             */
            private String labels;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }
        }
    }
}
