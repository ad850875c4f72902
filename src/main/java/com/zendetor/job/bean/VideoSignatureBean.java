/*
 * Holds the numeric app id and the signature string for a video upload. The app id is an int, so
 * it reads 0 when never set.
 */
package com.zendetor.job.bean;

/**
 * What the video upload needs: the app id and an upload signature.
 */
public class VideoSignatureBean {

    private int appid;
    private String signature;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
