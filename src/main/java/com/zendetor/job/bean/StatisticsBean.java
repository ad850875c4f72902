/*
 * Holds three site-wide counts: companyCount, infoCount and resumeCount.
 */
package com.zendetor.job.bean;

/**
 * Site totals shown on the home page.
 */
public class StatisticsBean {

    /**
     * Each count is an int, so it is 0 when never set rather than null, and the getters cannot
     * tell a real zero from a missing value.
     */
    private int companyCount;
    private int infoCount;
    private int resumeCount;

    public int getCompanyCount() {
        return companyCount;
    }

    public void setCompanyCount(int companyCount) {
        this.companyCount = companyCount;
    }

    public int getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(int infoCount) {
        this.infoCount = infoCount;
    }

    public int getResumeCount() {
        return resumeCount;
    }

    public void setResumeCount(int resumeCount) {
        this.resumeCount = resumeCount;
    }
}
