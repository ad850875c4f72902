/*
 * Gathers resume values as Strings, numbers and id lists included, for one save call. It is filled
 * either by the no-argument constructor plus setters or by one of three constructors. Each
 * constructor sets a different subset and leaves the rest null, which keeps those values out of
 * the request. The shared fields come in a different argument order in each constructor, so
 * callers must follow the signature they pick.
 */
package com.zendetor.job.bean.request;

/**
 * Request body for saving resume data; fields left null are not sent.
 */
public class ResumeRequest {

    private String name;
    private String gender;
    private String birthday;
    private String edu;
    private String work_exp;
    private String marriage;
    private String privacy;
    /** Uploaded image id. */
    private String photo;
    /** Category ids, comma separated. */
    private String info_category;
    /** Category group ids, comma separated. */
    private String info_subarea;
    /**
     * Salary bounds are Strings too: a range of 5000 to 8000 is sent as "5000" and "8000", and
     * nothing checks that from is not above to.
     */
    private String job_salary_from;
    private String job_salary_to;
    /** Region codes, comma separated. */
    private String job_region;
    /**
     * job_instant and work_type are passed through as given; no allowed set of values is checked
     * here.
     */
    private String job_instant;
    private String work_type;

    /**
     * Every field starts null, so only what setters fill is sent; an unfilled request carries no
     * fields.
     */
    public ResumeRequest() {
    }

    /**
     * Sets the basic profile and photo; marriage, privacy and all job fields stay null and are
     * therefore left out.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu, String work_exp,
            String photo) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.work_exp = work_exp;
        this.photo = photo;
    }

    /**
     * Same as the six-argument form plus marriage and privacy, which sit between work_exp and
     * photo in the argument list.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu, String work_exp,
            String marriage, String privacy, String photo) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.work_exp = work_exp;
        this.marriage = marriage;
        this.privacy = privacy;
        this.photo = photo;
    }

    /**
     * Sets the profile plus the wanted-job fields but never photo or privacy. Here work_exp moves
     * to tenth place, after job_region, and marriage comes last. A call copied from the shorter
     * constructors would therefore put values in the wrong fields without any compile error.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu,
            String info_category, String info_subarea, String job_salary_from, String job_salary_to,
            String job_region, String work_exp, String job_instant, String work_type,
            String marriage) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.info_category = info_category;
        this.info_subarea = info_subarea;
        this.job_salary_from = job_salary_from;
        this.job_salary_to = job_salary_to;
        this.job_region = job_region;
        this.work_exp = work_exp;
        this.job_instant = job_instant;
        this.work_type = work_type;
        this.marriage = marriage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getWork_exp() {
        return work_exp;
    }

    public void setWork_exp(String work_exp) {
        this.work_exp = work_exp;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getInfo_category() {
        return info_category;
    }

    public void setInfo_category(String info_category) {
        this.info_category = info_category;
    }

    public String getInfo_subarea() {
        return info_subarea;
    }

    public void setInfo_subarea(String info_subarea) {
        this.info_subarea = info_subarea;
    }

    public String getJob_salary_from() {
        return job_salary_from;
    }

    public void setJob_salary_from(String job_salary_from) {
        this.job_salary_from = job_salary_from;
    }

    public String getJob_salary_to() {
        return job_salary_to;
    }

    public void setJob_salary_to(String job_salary_to) {
        this.job_salary_to = job_salary_to;
    }

    public String getJob_region() {
        return job_region;
    }

    public void setJob_region(String job_region) {
        this.job_region = job_region;
    }

    public String getJob_instant() {
        return job_instant;
    }

    public void setJob_instant(String job_instant) {
        this.job_instant = job_instant;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }
}
