/*
 * Models one page of received applications as a tree of plain nested classes. The page holds
 * Items, and each Items holds the applicant's Resume with its UserPhoto, the position in Info, the
 * account in User and a list of LabelValue tags. Nothing is computed here: every getter returns
 * its field as stored, lists and nested objects included, so changes made through them alter this
 * page. Object fields and lists are null until set, while int fields read 0 and booleans false, so
 * a missing value reads as 0 or false rather than failing.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the resumes a company received for its positions.
 */
public class ReceiveResumeBean {

    /**
     * Null until set, and no empty list is created here, so check for null before iterating.
     */
    private List<Items> items;
    /**
     * Index of this page; reads 0 when never set.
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
     * One application: the resume, the position applied for and its read state.
     */
    public static class Items {

        /**
         * Id of the application record, kept apart from resume_id; both read 0 when never set.
         */
        private int id;
        private int resume_id;
        /** "已查看" once read. */
        private String viewed_status;
        /**
         * Reads false when never set.
         */
        private boolean is_black;
        /**
         * Timestamps are kept as the text received; no parsing or time zone handling happens here.
         */
        private String created_at;
        private String updated_at;
        /**
         * Resume, info and user are each null until set, so check before reading their fields.
         */
        private Resume resume;
        private Info info;
        private User user;
        /**
         * Tags on this application; null until set, which differs from an empty list.
         */
        private List<LabelValue> labelValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getResume_id() {
            return resume_id;
        }

        public void setResume_id(int resume_id) {
            this.resume_id = resume_id;
        }

        /**
         * Test the returned text with equals against "已查看"; == compares references and can miss an
         * equal string.
         */
        public String getViewed_status() {
            return viewed_status;
        }

        public void setViewed_status(String viewed_status) {
            this.viewed_status = viewed_status;
        }

        /**
         * The getter keeps the field name, hence the doubled prefix in isIs_black.
         */
        public boolean isIs_black() {
            return is_black;
        }

        public void setIs_black(boolean is_black) {
            this.is_black = is_black;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Resume getResume() {
            return resume;
        }

        public void setResume(Resume resume) {
            this.resume = resume;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<LabelValue> getLabelValue() {
            return labelValue;
        }

        public void setLabelValue(List<LabelValue> labelValue) {
            this.labelValue = labelValue;
        }

        /**
         * The applicant's resume summary.
         */
        public static class Resume {

            /**
             * Name, age and the display texts of education and work experience, with no checks
             * applied here.
             */
            private String name;
            /** 3 means under review. */
            private int audit;
            private int age;
            /** 1 male, 2 female. */
            private int gender;
            private String edu_value;
            private String work_exp_value;
            /**
             * Region as a number only; no name for it is held in this class.
             */
            private int job_region;
            /**
             * Null until set; check before calling getUrl.
             */
            private UserPhoto user_photo;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * The default 0 is neither 1 nor 2, so a branch on gender needs a third case for an
             * unset value.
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

            public UserPhoto getUser_photo() {
                return user_photo;
            }

            public void setUser_photo(UserPhoto user_photo) {
                this.user_photo = user_photo;
            }

            /**
             * The applicant's photo.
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
        }

        /**
         * The position applied for.
         */
        public static class Info {

            /**
             * Id of the position, separate from the Items id of the application.
             */
            private int id;
            private String title;
            private String address;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * The applicant's account.
         */
        public static class User {

            /** 1 when verified. */
            private int real_name_auth;
            /** 1 when active. */
            private int status;

            /**
             * Compare with 1; the unset default 0 reads as not verified.
             */
            public int getReal_name_auth() {
                return real_name_auth;
            }

            public void setReal_name_auth(int real_name_auth) {
                this.real_name_auth = real_name_auth;
            }

            /**
             * Only 1 is described as active, so any other value, including the unset 0, counts as
             * not active under that rule.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * A label the company put on the resume.
         */
        public static class LabelValue {

            private String name;
            /**
             * Colour of the label's icon as text; its format is not checked here.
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
