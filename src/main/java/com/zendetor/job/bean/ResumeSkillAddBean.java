/*
 * Holds one name given at construction, since there is no no-argument constructor, and it can be
 * changed through setName.
 */
package com.zendetor.job.bean;

/**
 * The "add skill" entry of the skill list.
 */
public class ResumeSkillAddBean {

    private String name;

    public ResumeSkillAddBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
