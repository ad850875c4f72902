/*
 * Event object for LiveEventBus that carries a chosen expected work address as four strings, left
 * and right ids with their matching names, exposed through plain getters and setters.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 简历备注：选择期望工作地址
 */
public class SelectExpectationWorkAddressEvent implements LiveEvent {

    private String leftIds = "";
    private String leftNames = "";
    private String rightIds = "";
    private String names = "";

    /**
     * Every field is assigned here from the arguments, so the empty-string initializers never
     * survive construction and a null argument stays null.
     */
    public SelectExpectationWorkAddressEvent(String leftIds, String leftNames, String rightIds, String names) {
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
