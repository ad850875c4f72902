/*
 * Wraps a single remark string, which is null until setRemark is called.
 */
package com.zendetor.job.bean;

/**
 * A remark, as returned by the apply check and the chat screen.
 */
public class ResumeRemarkBean {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
