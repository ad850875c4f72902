/*
 * Holds one poster's screen URL, poster id and record id behind plain getters and setters. Both
 * ids are boxed Integer, so either may be null when unset.
 */
package com.zendetor.job.adapter;

public class PosterBean {
    private String screen_url;
    private Integer posterId;
    private Integer recordId;

    public String getScreen_url() {
        return screen_url;
    }

    public void setScreen_url(String screen_url) {
        this.screen_url = screen_url;
    }

    public Integer getPosterId() {
        return posterId;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }
}
