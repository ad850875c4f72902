/*
 * Wraps a one-flag reply; an instance whose id was never set reports false.
 */
package com.zendetor.job.bean;

/**
 * Reply to a phone-number check: id is true when an account with that number exists.
 */
public class ExistPhoneBean {

    private boolean id;

    public boolean isId() {
        return id;
    }

    public void setId(boolean id) {
        this.id = id;
    }
}
