/*
 * Maps the captcha check reply to its single string field, which stays null until set.
 */
package com.zendetor.job.bean;

/**
 * Reply to a captcha check: captcha is the token the SMS-code request must send along.
 */
public class CaptchaBean {

    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
