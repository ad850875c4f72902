/*
 * Holds one work experience as five mutable Strings, all set by the only constructor and then read
 * or replaced through getters and setters.
 */
package com.zendetor.job.bean;

/**
 * A work experience entered in the "complete your resume" sheet.
 */
public class WorkExperiencedBean {

    private String companyName;
    private String positionName;
    /**
     * Join and leave times are free Strings; no format or order is checked, so a leave time
     * earlier than the join time is stored unchanged.
     */
    private String joinTime;
    private String leaveTime;
    private String content;

    /**
     * All five arguments are Strings, so a swapped pair such as joinTime and leaveTime still
     * compiles; the order is company, position, join, leave, content.
     */
    public WorkExperiencedBean(String companyName, String positionName, String joinTime,
            String leaveTime, String content) {
        this.companyName = companyName;
        this.positionName = positionName;
        this.joinTime = joinTime;
        this.leaveTime = leaveTime;
        this.content = content;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
