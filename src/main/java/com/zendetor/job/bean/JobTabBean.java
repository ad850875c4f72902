/*
 * Holds four show/hide flags for the home-page tabs: immediate, latest, nearby and interest. The
 * no-argument constructor leaves all four false. The four-argument constructor takes them in that
 * same order, so swapped arguments silently show the wrong tabs. Every flag has a public getter
 * and setter, so it can change after construction.
 */
package com.zendetor.job.bean;

/**
 * 各个首页tab的显示规则
 */
public class JobTabBean {

    private boolean showImmediate;
    private boolean showLatest;
    private boolean showNearBy;
    private boolean showInterest;

    public JobTabBean() {
    }

    public JobTabBean(boolean showImmediate, boolean showLatest, boolean showNearBy, boolean showInterest) {
        this.showImmediate = showImmediate;
        this.showLatest = showLatest;
        this.showNearBy = showNearBy;
        this.showInterest = showInterest;
    }

    public boolean isShowImmediate() {
        return showImmediate;
    }

    public void setShowImmediate(boolean immediate) {
        showImmediate = immediate;
    }

    public boolean isShowLatest() {
        return showLatest;
    }

    public void setShowLatest(boolean latest) {
        showLatest = latest;
    }

    public boolean isShowNearBy() {
        return showNearBy;
    }

    public void setShowNearBy(boolean nearby) {
        showNearBy = nearby;
    }

    public boolean isShowInterest() {
        return showInterest;
    }

    public void setShowInterest(boolean showInterest) {
        this.showInterest = showInterest;
    }
}
