/*
 * Event object for LiveEventBus that carries a chosen expected position as four strings: a left id
 * and name pair and a right id and name pair, each readable and replaceable through plain getters
 * and setters.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 简历备注：选择期望职位
 */
public class SelectExpectationPositionEvent implements LiveEvent {

    /**
     * 职位分类id
     */
    private String leftIds = "";
    /**
     * 职位分类name
     */
    private String leftNames = "";
    /**
     * 职位分类id
     */
    private String rightIds = "";
    /**
     * 职位分类name
     */
    private String names = "";

    /**
     * The only constructor overwrites all four empty-string defaults, so a null argument leaves
     * that field null rather than empty.
     */
    public SelectExpectationPositionEvent(String leftIds, String leftNames, String rightIds, String names) {
        this.leftIds = leftIds;
        this.leftNames = leftNames;
        this.rightIds = rightIds;
        this.names = names;
    }

    public String getLeftIds() {
        return leftIds;
    }

    public String getLeftNames() {
        return leftNames;
    }

    public String getNames() {
        return names;
    }

    public String getRightIds() {
        return rightIds;
    }

    public void setLeftIds(String leftIds) {
        this.leftIds = leftIds;
    }

    public void setLeftNames(String leftNames) {
        this.leftNames = leftNames;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setRightIds(String rightIds) {
        this.rightIds = rightIds;
    }
}
