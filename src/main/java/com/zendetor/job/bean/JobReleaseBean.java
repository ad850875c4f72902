/*
 * Holds one page of the company's posted positions: a pageIndex plus a list of Items, each
 * carrying its review state, expiry, counters, top records and nested category, region and company
 * objects. Every member is a plain getter or setter with no logic, so whatever fills the fields
 * decides their values, and nothing here checks or derives anything. On Items, select is the one
 * flag that list screens set themselves, while the other fields carry the payload values. Boxed
 * Integer fields can be null and must be checked before unboxing, unlike the int and boolean
 * fields, which read 0 or false when never set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the company's own posted positions, as listed on the position management tabs
 * (released, stopped, topped).
 */
public class JobReleaseBean {

    /**
     * Null until set, and getItems() returns this same list, so changes made through it show in
     * this object.
     */
    private List<Items> items;
    /**
     * Number of this page, 0 if never set.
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
     * One posted position with its review state, counters and top (pin) records.
     */
    public static class Items {

        /**
         * Position id, a primitive, so it reads 0 when never set rather than null.
         */
        private int id;
        private int company_id;
        private String company_name;
        private String title;
        private String content;
        /** Review state: 0 pending, 1 approved, 2 rejected. */
        private int is_validated;
        /**
         * Text held beside the review state; nothing in this class ties it to any particular
         * is_validated value, so it may be set or null in any state.
         */
        private String validated_reason;
        /**
         * Kept apart from has_top, and the class does not keep the two in step, so has_tops may be
         * true while has_top is null or empty, or the other way round.
         */
        private boolean has_tops;
        /**
         * Top records, null until set; one position may hold several, each with its own is_super
         * flag and expiry.
         */
        private List<HasTop> has_top;
        /**
         * Expiry kept as a string with no date parsing here, so its format is whatever the setter
         * received.
         */
        private String expired_at;
        /** 2 means delivery stopped. */
        private int expired_status_code;
        /** Auto refresh period in hours, 0 when off. */
        private int refresh_cron;
        /** Null when the site does not match resumes. */
        private Integer match_resume_num;
        /**
         * Views, collects, applications and interviews are all primitive counters, so a missing
         * value reads as 0, never null.
         */
        private int views;
        private int collect_num;
        private int total_apply_resume_num;
        private int interview_num;
        /**
         * updated_at and info_updated_at are stored separately, and nothing here makes one follow
         * the other.
         */
        private String updated_at;
        private String info_updated_at;
        /**
         * Each code is paired with its display text (work_years with work_years_value, edu with
         * edu_value); the code is boxed and may be null while the text is set, or the other way
         * round.
         */
        private Integer work_years;
        private String work_years_value;
        private Integer edu;
        private String edu_value;
        /**
         * Boxed region code; regionInfo holds a site id and name alongside it, and the class does
         * not check that the two agree.
         */
        private Integer region;
        /**
         * Each nested object may be null, so a call such as getInfo_subarea().getName() needs a
         * null check first.
         */
        private InfoSubarea info_subarea;
        private RegionInfo regionInfo;
        /**
         * May be null, so reading the logo through getCompany().getLogo() needs a check on the
         * company first.
         */
        private Company company;
        /** Local list state, not part of the payload. */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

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

        public int getIs_validated() {
            return is_validated;
        }

        public void setIs_validated(int is_validated) {
            this.is_validated = is_validated;
        }

        public String getValidated_reason() {
            return validated_reason;
        }

        public void setValidated_reason(String validated_reason) {
            this.validated_reason = validated_reason;
        }

        public boolean isHas_tops() {
            return has_tops;
        }

        public void setHas_tops(boolean has_tops) {
            this.has_tops = has_tops;
        }

        public List<HasTop> getHas_top() {
            return has_top;
        }

        public void setHas_top(List<HasTop> has_top) {
            this.has_top = has_top;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public int getExpired_status_code() {
            return expired_status_code;
        }

        public void setExpired_status_code(int expired_status_code) {
            this.expired_status_code = expired_status_code;
        }

        public int getRefresh_cron() {
            return refresh_cron;
        }

        public void setRefresh_cron(int refresh_cron) {
            this.refresh_cron = refresh_cron;
        }

        public Integer getMatch_resume_num() {
            return match_resume_num;
        }

        public void setMatch_resume_num(Integer match_resume_num) {
            this.match_resume_num = match_resume_num;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getTotal_apply_resume_num() {
            return total_apply_resume_num;
        }

        public void setTotal_apply_resume_num(int total_apply_resume_num) {
            this.total_apply_resume_num = total_apply_resume_num;
        }

        public int getInterview_num() {
            return interview_num;
        }

        public void setInterview_num(int interview_num) {
            this.interview_num = interview_num;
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

        public Integer getWork_years() {
            return work_years;
        }

        public void setWork_years(Integer work_years) {
            this.work_years = work_years;
        }

        public String getWork_years_value() {
            return work_years_value;
        }

        public void setWork_years_value(String work_years_value) {
            this.work_years_value = work_years_value;
        }

        public Integer getEdu() {
            return edu;
        }

        public void setEdu(Integer edu) {
            this.edu = edu;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public void setEdu_value(String edu_value) {
            this.edu_value = edu_value;
        }

        public Integer getRegion() {
            return region;
        }

        public void setRegion(Integer region) {
            this.region = region;
        }

        public InfoSubarea getInfo_subarea() {
            return info_subarea;
        }

        public void setInfo_subarea(InfoSubarea info_subarea) {
            this.info_subarea = info_subarea;
        }

        public RegionInfo getRegionInfo() {
            return regionInfo;
        }

        public void setRegionInfo(RegionInfo regionInfo) {
            this.regionInfo = regionInfo;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        /**
         * Starts false for every item, so a freshly filled page has nothing selected until a
         * screen calls setSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One top (pin) record of a position.
         */
        public static class HasTop {

            /** 1 for a super top. */
            private int is_super;
            /**
             * Expiry of this top record alone, stored separately from the position's own
             * expired_at.
             */
            private String expired_at;

            public int getIs_super() {
                return is_super;
            }

            public void setIs_super(int is_super) {
                this.is_super = is_super;
            }

            public String getExpired_at() {
                return expired_at;
            }

            public void setExpired_at(String expired_at) {
                this.expired_at = expired_at;
            }
        }

        /**
         * The position's category group.
         */
        public static class InfoSubarea {

            /**
             * Boxed, so null until set.
             */
            private Integer id;
            private String name;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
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
         * The position's region.
         */
        public static class RegionInfo {

            /**
             * Boxed site id, null until set.
             */
            private Integer site_id;
            private String name;

            public Integer getSite_id() {
                return site_id;
            }

            public void setSite_id(Integer site_id) {
                this.site_id = site_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * The posting company, as far as the list needs it.
         */
        public static class Company {

            /**
             * Logo location kept as a plain string, null until set.
             */
            private String logo;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
