/*
 * Holds an IM user id and its signature. The id has a setter, but the signature has only a getter.
 */
package com.zendetor.job.bean;

/**
 * The chat (IM) user id of a site account.
 */
public class IMUserIdBean {

    private String imUserId;
    /** The IM signature; only given for the asking user's own id. */
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }
}
