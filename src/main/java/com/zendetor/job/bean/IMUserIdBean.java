package com.zendetor.job.bean;

/**
 * The chat (IM) user id of a site account.
 */
public class IMUserIdBean {

    private String imUserId;

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }
}
