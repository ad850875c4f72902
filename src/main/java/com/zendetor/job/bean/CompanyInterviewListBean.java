/*
 * Represents one page of interview invitations as a page index and a list of InterviewBean rows,
 * each with nested holders for the job, company and resume. The items field is typed as ArrayList
 * rather than List, so callers must supply that concrete class. Inside a row, the raw status int,
 * the date text and the type string are stored as received and left for readers to interpret.
 * Nested holders are null until set, and the wrapper types of info_id and gender keep null apart
 * from any number.
 */
package com.zendetor.job.bean;

import java.util.ArrayList;

/**
 * One page of interview invitations, as the company or the job seeker sees them.
 */
public class CompanyInterviewListBean {

    /**
     * Only stored; nothing here compares it with the size of items or detects a last page.
     */
    private int pageIndex;
    /**
     * Stored by reference, so appending a later page to the list returned by getItems changes this
     * object too.
     */
    private ArrayList<InterviewBean> items;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public ArrayList<InterviewBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<InterviewBean> items) {
        this.items = items;
    }

    /**
     * One interview invitation. status 1 accepted, 2 refused, 3 expired, anything else pending;
     * date is the server's date-time text; type "online" is a video interview. info_id is the job's
     * id, null when the invitation has no job.
     */
    public static class InterviewBean {

        private int id;
        /**
         * Integer rather than int so that "no job" can be null; auto-unboxing a null into an int
         * throws NullPointerException, so compare with null first.
         */
        private Integer info_id;
        private int company_id;
        private int resume_id;
        /**
         * Kept as text; any parsing into a date happens elsewhere, and a malformed string is held
         * as is.
         */
        private String date;
        private String address;
        private String remark;
        /**
         * Free text; the value "online" marks a video interview, and nothing here limits the field
         * to a fixed set.
         */
        private String type;
        /**
         * Any int is accepted; 0 or 5, for example, both fall under pending by the rule above.
         */
        private int status;
        /**
         * Set separately from info_id, and nothing here keeps the two in step, so check this
         * holder for null even when info_id is set.
         */
        private Info info;
        private Company company;
        private Resume resume;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getInfo_id() {
            return info_id;
        }

        public void setInfo_id(Integer info_id) {
            this.info_id = info_id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getResume_id() {
            return resume_id;
        }

        public void setResume_id(int resume_id) {
            this.resume_id = resume_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public Resume getResume() {
            return resume;
        }

        public void setResume(Resume resume) {
            this.resume = resume;
        }

        /**
         * The job the interview is for.
         */
        public static class Info {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The inviting company; logo is the logo URL.
         */
        public static class Company {

            private String name;
            private String logo;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * The invited job seeker's resume summary; gender 1 is male, null unknown.
         */
        public static class Resume {

            private String name;
            /**
             * An int, so an unknown age reads as 0, unlike gender, which can be null.
             */
            private int age;
            /**
             * An Integer, so a reader must allow for null before testing for 1: gender.equals(1)
             * throws on null, while Integer.valueOf(1).equals(gender) returns false.
             */
            private Integer gender;
            private String edu_value;
            private String work_exp_value;
            private UserPhoto user_photo;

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

            public Integer getGender() {
                return gender;
            }

            public void setGender(Integer gender) {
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

            public UserPhoto getUser_photo() {
                return user_photo;
            }

            public void setUser_photo(UserPhoto user_photo) {
                this.user_photo = user_photo;
            }

            /**
             * The job seeker's photo.
             */
            public static class UserPhoto {

                /**
                 * The holder and this url may each be null, so both need checking before use.
                 */
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
