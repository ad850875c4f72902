/*
 * Holds one page of resumes a company viewed or collected, as a tree. The page holds Items, and
 * each Item carries the resume id, the update time, a Resume summary, the owner's User record and
 * a list of JobIntent names. Only view is local state, so a caller can mark a row opened through
 * setView without touching the nested data. Every nested object and list is null until set, so
 * reading deeper values needs a null check at each level.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of resumes the company viewed or collected.
 */
public class ViewStarResumeBean {

    private List<Items> items;
    /**
     * The page number of this batch; it is 0 when never set.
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
     * One viewed or collected resume.
     */
    public static class Items {

        /**
         * resume_id on the entry and id inside Resume are separate fields, and nothing here keeps
         * them equal.
         */
        private int resume_id;
        /**
         * Kept as the string received; this class never parses it into a date.
         */
        private String updated_at;
        /** Local state: the resume was opened. */
        private boolean view;
        private Resume resume;
        private User user;
        /**
         * Null when never set, which a caller has to tell apart from an empty list.
         */
        private List<JobIntent> job_intent;

        public int getResume_id() {
            return resume_id;
        }

        public void setResume_id(int resume_id) {
            this.resume_id = resume_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Starts false on every new instance and becomes true only through setView.
         */
        public boolean isView() {
            return view;
        }

        public void setView(boolean view) {
            this.view = view;
        }

        public Resume getResume() {
            return resume;
        }

        public void setResume(Resume resume) {
            this.resume = resume;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<JobIntent> getJob_intent() {
            return job_intent;
        }

        public void setJob_intent(List<JobIntent> job_intent) {
            this.job_intent = job_intent;
        }

        /**
         * The resume summary.
         */
        public static class Resume {

            private int id;
            /**
             * Both name and name_value are stored. Nothing here derives one from the other, so
             * each is read on its own.
             */
            private String name;
            /** The name as it may be shown. */
            private String name_value;
            /**
             * An int, so a missing age reads 0, the same as an actual age of 0.
             */
            private int age;
            /** 1 male, 2 female. */
            private int gender;
            /**
             * Held as strings with no matching numeric field in this class, unlike job_region,
             * which has both a number and a string.
             */
            private String edu_value;
            private String work_exp_value;
            /**
             * job_region is the numeric code and job_region_value its string partner; nothing
             * keeps the two consistent.
             */
            private int job_region;
            private String job_region_value;
            /**
             * Reads false when never set, the same as when it is set to false.
             */
            private boolean has_download;
            /**
             * user_photo and labelValue are null until set, and the url may also be null inside a
             * UserPhoto that is present.
             */
            private UserPhoto user_photo;
            private List<LabelValue> labelValue;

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

            public String getName_value() {
                return name_value;
            }

            public void setName_value(String name_value) {
                this.name_value = name_value;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * Returns the raw code. A value of 0, as when unset, is neither 1 nor 2 under the
             * field's scheme.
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

            public int getJob_region() {
                return job_region;
            }

            public void setJob_region(int job_region) {
                this.job_region = job_region;
            }

            public String getJob_region_value() {
                return job_region_value;
            }

            public void setJob_region_value(String job_region_value) {
                this.job_region_value = job_region_value;
            }

            public boolean isHas_download() {
                return has_download;
            }

            public void setHas_download(boolean has_download) {
                this.has_download = has_download;
            }

            public UserPhoto getUser_photo() {
                return user_photo;
            }

            public void setUser_photo(UserPhoto user_photo) {
                this.user_photo = user_photo;
            }

            public List<LabelValue> getLabelValue() {
                return labelValue;
            }

            public void setLabelValue(List<LabelValue> labelValue) {
                this.labelValue = labelValue;
            }

            /**
             * The resume photo.
             */
            public static class UserPhoto {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * A label the company put on the resume.
             */
            public static class LabelValue {

                private String name;
                /**
                 * The label's color, kept as a string in whatever format it arrives; it is not
                 * parsed here.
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

        /**
         * The resume owner's account.
         */
        public static class User {

            /** 1 when verified. */
            private int real_name_auth;

            /**
             * Returns the raw flag; under a == 1 test, 0 and any other value read as unverified.
             */
            public int getReal_name_auth() {
                return real_name_auth;
            }

            public void setReal_name_auth(int real_name_auth) {
                this.real_name_auth = real_name_auth;
            }
        }

        /**
         * A category of the job intent.
         */
        public static class JobIntent {

            /**
             * Only the category's name is kept, with no id, so entries cannot be matched back to
             * categories by id.
             */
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
