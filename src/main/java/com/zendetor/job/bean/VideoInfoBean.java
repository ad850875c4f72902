/*
 * Holds a company video's id, url, cover and processing status, all as strings. Only status has a
 * setter, so the other three keep whatever value the instance was created with.
 */
package com.zendetor.job.bean;

/**
 * The company video and its review state.
 */
public class VideoInfoBean {

    private String id;
    private String url;
    /** The picture the video's tile shows. */
    private String cover;
    /** "FINISH" once processed. */
    private String status;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
