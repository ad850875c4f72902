/*
 * Maps the reply to a job application into two parts: the application id and a nested summary of
 * the resume that was sent. The summary keeps only identity and display fields, not the full
 * resume.
 */
package com.zendetor.job.bean;

/**
 * Reply to a job application: id is the application id, resume the summary of the resume sent.
 */
public class ApplyJobBean {

    /**
     * The application's own id, distinct from resume.id, which names the resume.
     */
    private int id;
    /**
     * Null until set, so readers must check it before reading the summary.
     */
    private ResumeBean resume;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResumeBean getResume() {
        return resume;
    }

    public void setResume(ResumeBean resume) {
        this.resume = resume;
    }

    /**
     * The applicant's resume as attached to the APPLY_JOB chat message. catalog is the applicant's
     * job-intent text; gender is the dictionary code.
     */
    public static class ResumeBean {

        private int id;
        private String name;
        /**
         * A numeric code, not text: it must be looked up before it is shown, and 0 is also the
         * default when unset.
         */
        private int gender;
        private String catalog;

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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getCatalog() {
            return catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }
    }
}
