/*
 * Holds one picture tile's data. Both constructors set id and url, but video is filled only
 * through its setter, so it stays null for a plain picture tile.
 */
package com.zendetor.job.bean;

/**
 * One picture tile of the company forms (licence, album, letter): id and url of the uploaded file,
 * video (the video URL when the tile stands for a video) and showDelete, which shows the delete
 * button.
 */
public class CompanyInfoPhotoBean {

    private String id;
    private String url;
    private String video;
    private boolean showDelete;

    /**
     * showDelete stays false here, so the tile starts without a delete button.
     */
    public CompanyInfoPhotoBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    /**
     * id is a String rather than a number, so it is kept exactly as passed.
     */
    public CompanyInfoPhotoBean(String id, String url, boolean showDelete) {
        this.id = id;
        this.url = url;
        this.showDelete = showDelete;
    }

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
