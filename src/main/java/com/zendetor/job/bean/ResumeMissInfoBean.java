/*
 * Holds two lists, kept by reference and null until set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * What is missing from the person's resume before applying.
 */
public class ResumeMissInfoBean {

    /** Names of the missing fields. */
    private List<Object> errorFields;
    /** Site-defined fields still to fill. */
    private List<CustomResumeInfo> customs;

    /**
     * Returns the list as stored. Its elements are typed Object, so callers must cast or convert
     * each one before use.
     */
    public List<Object> getErrorFields() {
        return errorFields;
    }

    public void setErrorFields(List<Object> errorFields) {
        this.errorFields = errorFields;
    }

    public List<CustomResumeInfo> getCustoms() {
        return customs;
    }

    public void setCustoms(List<CustomResumeInfo> customs) {
        this.customs = customs;
    }
}
