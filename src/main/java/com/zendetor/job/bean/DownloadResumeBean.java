/*
 * Carries the two strings a resume download needs: where to fetch the file and what to name it.
 * Neither string is checked here.
 */
package com.zendetor.job.bean;

/**
 * Reply to a resume download: url of the file and the name to save it under.
 */
public class DownloadResumeBean {

    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
