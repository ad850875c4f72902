/*
 * Holds a section type and an empty flag. Both are required by the only constructor, so neither
 * falls back to a default, and both stay mutable through setters.
 */
package com.zendetor.job.bean;

/**
 * A section title in the resume list, with whether the section is empty.
 */
public class ResumeTitleBean {

    /** Which section. */
    private int type;
    private boolean empty;

    public ResumeTitleBean(int type, boolean empty) {
        this.type = type;
        this.empty = empty;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
