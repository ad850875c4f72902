/*
 * Built empty and filled through setCaptcha(), so getCaptcha() returns null if a sender posts it
 * before calling the setter.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event carrying the token of a passed slide captcha.
 */
public class SmartCaptchaEvent implements LiveEvent {

    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
