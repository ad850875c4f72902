/*
 * Carries a picked home-page job tab over LiveEventBus as a type string and a position. Both are
 * fixed at construction and can be changed through the setters; nothing checks that the two agree.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event posted when a job tab of the home page was picked.
 */
public class TabSelectBusBean implements LiveEvent {

    /** The tab's list type. */
    private String type;
    /** The tab's position. */
    private int pos;

    public TabSelectBusBean(String type, int pos) {
        this.type = type;
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
