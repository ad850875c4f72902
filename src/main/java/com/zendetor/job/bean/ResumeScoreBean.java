/*
 * Holds a total and its items side by side. totalScore is a string that is not computed from the
 * items, so the two can disagree when set separately.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The resume score and the items it is made of.
 */
public class ResumeScoreBean {

    private String totalScore;
    private List<ResumeScoreItem> items;

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public List<ResumeScoreItem> getItems() {
        return items;
    }

    public void setItems(List<ResumeScoreItem> items) {
        this.items = items;
    }
}
