/*
 * Holds two independent strings per template. Nothing ties one to the other, so content can be far
 * longer than the title it is listed under, and either may be null.
 */
package com.zendetor.job.bean;

/**
 * A job-description template of a job category: title is the label shown in the template list,
 * content the text put into the description box when it is picked.
 */
public class CategoryTemplateBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
