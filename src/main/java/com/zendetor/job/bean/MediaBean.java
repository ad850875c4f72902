/*
 * Holds the file path of one picked photo or video; the path is only stored and returned, never
 * checked.
 */
package com.zendetor.job.bean;

/**
 * A picked photo or video file, as handed back by the picker.
 */
public class MediaBean {

    /** The path to read the file from. */
    private String availablePath;

    public String getAvailablePath() {
        return availablePath;
    }

    public void setAvailablePath(String availablePath) {
        this.availablePath = availablePath;
    }
}
