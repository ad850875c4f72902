/*
 * A two-int value object built with both fields at once; the setters can change either later, and
 * no range check keeps job within 1 to 4 or type within 1 to 2.
 */
package com.zendetor.job.bean;

/**
 * The footer row under a home job list: job says which list it closes (1 to 4, as the home tabs)
 * and type which footer to show (1 or 2).
 */
public class JobBottomBean {

    private int job;
    private int type;

    public JobBottomBean(int job, int type) {
        this.job = job;
        this.type = type;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
