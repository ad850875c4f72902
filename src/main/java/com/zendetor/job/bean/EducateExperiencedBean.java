/*
 * Holds one education entry as five plain strings. The constructor sets all five at once, and the
 * setters can change any of them later, with no checks on any value.
 */
package com.zendetor.job.bean;

/**
 * An education entry typed into the quick resume dialog: school, major (professionalName), degree
 * code, and start and end times as shown.
 */
public class EducateExperiencedBean {

    private String schoolName;
    private String professionalName;
    private String degree;
    private String joinTime;
    private String leaveTime;

    /**
     * The values are taken in field order and stored exactly as passed. Null or empty text is kept
     * as it is, and the two time texts are never parsed or compared, so a leave time before the
     * join time is accepted.
     */
    public EducateExperiencedBean(String schoolName, String professionalName, String degree, String joinTime, String leaveTime) {
        this.schoolName = schoolName;
        this.professionalName = professionalName;
        this.degree = degree;
        this.joinTime = joinTime;
        this.leaveTime = leaveTime;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }
}
