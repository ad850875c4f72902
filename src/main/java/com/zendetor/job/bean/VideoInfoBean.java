package com.zendetor.job.bean;

/**
 * The company video and its review state.
 */
public class VideoInfoBean {

    /** "FINISH" once processed. */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
