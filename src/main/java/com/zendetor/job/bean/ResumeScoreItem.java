/*
 * One tip, its score as a string and a completion flag, all set independently; complete starts
 * false.
 */
package com.zendetor.job.bean;

/**
 * One scoring item of the resume.
 */
public class ResumeScoreItem {

    private String tip;
    /**
     * Kept as text, so any arithmetic on it needs parsing by the caller.
     */
    private String score;
    private boolean complete;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
