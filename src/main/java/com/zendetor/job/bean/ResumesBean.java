/*
 * Models one page of resume search results. The outer class holds the page index and a list of
 * Items, and each Items is a card with personal fields plus a nested photo, freshness label,
 * intent categories and company labels. All fields are mutable and stored by reference with no
 * checks, so lists and nested objects returned by getters are the same instances that were set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of resumes a company searches.
 */
public class ResumesBean {

    /**
     * Null until set, and the list is not copied, so appending to it changes this page.
     */
    private List<Items> items;
    /**
     * Plain int defaulting to 0; nothing compares it with the number of items.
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
     * One resume card.
     */
    public static class Items {

        private int id;
        private String name;
        /**
         * Stored as given. It is also 0 when never set, so callers cannot tell the two cases apart
         * here.
         */
        private int age;
        /** 1 male, 2 female. */
        private int gender;
        private String edu_value;
        private String work_exp_value;
        /**
         * An int rather than a boolean, so any value passes through unchanged; it is 0 when unset.
         */
        private int realNameAuth;
        /**
         * Elements are Integer, so unboxing a null element into an int throws
         * NullPointerException. The list itself is null until set.
         */
        private List<Integer> job_regions;
        /**
         * Null until set, so reading the url needs a null check on this object first.
         */
        private UserPhoto user_photo;
        /**
         * Raw timestamp string kept as given.
         */
        private String resume_updated_at;
        /**
         * A single object, not a list like labelValue below, and null until set.
         */
        private Labels labels;
        /**
         * A list of intent category entries, each holding only a name; null until set.
         */
        private List<InfoCateforyArrObj> infoCateforyArrObj;
        /**
         * The labels attached to this card, each with a name and a colour string; null until set.
         */
        private List<LabelValue> labelValue;
        /** Local list state: the first card of the first page. */
        private boolean first;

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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Returns 0 when never set, which is neither of the two values listed above.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public void setEdu_value(String edu_value) {
            this.edu_value = edu_value;
        }

        public String getWork_exp_value() {
            return work_exp_value;
        }

        public void setWork_exp_value(String work_exp_value) {
            this.work_exp_value = work_exp_value;
        }

        public int getRealNameAuth() {
            return realNameAuth;
        }

        public void setRealNameAuth(int realNameAuth) {
            this.realNameAuth = realNameAuth;
        }

        public List<Integer> getJob_regions() {
            return job_regions;
        }

        public void setJob_regions(List<Integer> job_regions) {
            this.job_regions = job_regions;
        }

        public UserPhoto getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(UserPhoto user_photo) {
            this.user_photo = user_photo;
        }

        public String getResume_updated_at() {
            return resume_updated_at;
        }

        public void setResume_updated_at(String resume_updated_at) {
            this.resume_updated_at = resume_updated_at;
        }

        public Labels getLabels() {
            return labels;
        }

        public void setLabels(Labels labels) {
            this.labels = labels;
        }

        public List<InfoCateforyArrObj> getInfoCateforyArrObj() {
            return infoCateforyArrObj;
        }

        public void setInfoCateforyArrObj(List<InfoCateforyArrObj> infoCateforyArrObj) {
            this.infoCateforyArrObj = infoCateforyArrObj;
        }

        public List<LabelValue> getLabelValue() {
            return labelValue;
        }

        public void setLabelValue(List<LabelValue> labelValue) {
            this.labelValue = labelValue;
        }

        /**
         * False unless setFirst(true) was called, so cards loaded without that call are never
         * first.
         */
        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        /**
         * The resume photo.
         */
        public static class UserPhoto {

            /**
             * Kept as the string given, and null when the photo object exists but no url was set.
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
         * The freshness label of the resume.
         */
        public static class Labels {

            private String name;
            /** "new", "7day" or "today". */
            private String en;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returned as stored. Nothing limits it to the three values listed, so any other
             * string or null passes through.
             */
            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }

        /**
         * A category of the job intent.
         */
        public static class InfoCateforyArrObj {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A label the company put on the resume.
         */
        public static class LabelValue {

            private String name;
            /**
             * Colour kept as the string given, with no parsing or format check here.
             */
            private String icon_color;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_color() {
                return icon_color;
            }

            public void setIcon_color(String icon_color) {
                this.icon_color = icon_color;
            }
        }
    }
}
