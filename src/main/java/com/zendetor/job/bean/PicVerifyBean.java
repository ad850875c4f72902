/*
 * Pairs a captcha image with its code as two plain string fields that carry no checks and stay
 * null until set.
 */
package com.zendetor.job.bean;

/**
 * A picture captcha: the image to show and its key.
 */
public class PicVerifyBean {

    private String code;
    /** Image data or url. */
    private String image;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
