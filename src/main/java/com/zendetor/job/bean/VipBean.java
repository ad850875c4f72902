/*
 * Holds just a membership plan's name, which is null until set.
 */
package com.zendetor.job.bean;

/**
 * A membership plan.
 */
public class VipBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
