/*
 * Plain data holder whose single string field is read and written only through its getter and
 * setter.
 */
package com.zendetor.job.bean;

/**
 * One advertisement of a banner reply; thumb is the image URL that the "my" page banner shows.
 */
public class AdBean {

    private String thumb;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
