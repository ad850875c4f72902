/*
 * One id and title pair stored as given; id is 0 and title is null until set.
 */
package com.zendetor.job.bean;

/**
 * A position of the company, offered as a filter for received resumes.
 */
public class ResumePositionBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
