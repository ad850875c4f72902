/*
 * Carries one result flag that stays false unless setOk(true) is called, so an unset result reads
 * as failure.
 */
package com.zendetor.job.bean;

/**
 * Result of removing an application, a collection or a blocked company.
 */
public class ResumeDeliveryDeleteBean {

    private boolean ok;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
