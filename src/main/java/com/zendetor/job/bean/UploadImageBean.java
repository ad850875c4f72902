/*
 * Holds an uploaded image's id and url, both as strings. The id is text here, not a number, and
 * both stay null until set.
 */
package com.zendetor.job.bean;

/**
 * An uploaded image: its id on the site and its url.
 */
public class UploadImageBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
