/*
 * Wraps one boolean for the follow state. It defaults to false, so an unfilled reply reads as not
 * followed.
 */
package com.zendetor.job.bean;

/**
 * Whether the user follows a company: subscribe is true when the company is followed.
 */
public class CheckSubscribeCompanyBean {

    private boolean subscribe;

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
