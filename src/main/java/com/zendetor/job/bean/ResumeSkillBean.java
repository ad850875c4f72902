/*
 * Holds one skill name, given through the only constructor and replaceable through setName.
 */
package com.zendetor.job.bean;

/**
 * One skill of the skill list.
 */
public class ResumeSkillBean {

    private String name;

    public ResumeSkillBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
