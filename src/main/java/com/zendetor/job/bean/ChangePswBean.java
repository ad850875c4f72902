/*
 * Holds the success flag and the new token of a password reply. They start as false and null, so a
 * reply that was never filled reads as a failure with no token.
 */
package com.zendetor.job.bean;

/**
 * Reply to a password change or reset: ok tells whether it took effect, token is the new login
 * token to store.
 */
public class ChangePswBean {

    private boolean ok;
    private String token;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
