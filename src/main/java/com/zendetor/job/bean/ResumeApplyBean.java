/*
 * Carries only the remark text of an application, null until set.
 */
package com.zendetor.job.bean;

/**
 * A received application as seen by the company, with its remark.
 */
public class ResumeApplyBean {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
