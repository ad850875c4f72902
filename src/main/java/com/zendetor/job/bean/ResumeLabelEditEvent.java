/*
 * Event payload with five independent fields and no validation; every field keeps its Java default
 * until it is set.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event from the label edit popup: a label to save (id 0 for a new one) or a request to close.
 */
public class ResumeLabelEditEvent implements LiveEvent {

    /**
     * A primitive int, so an event built without setId carries 0 and is read as a new label.
     */
    private int id;
    private String name;
    private String color;
    private int sort;
    /**
     * Defaults to false, so an event closes the popup only when setClose(true) was called.
     */
    private boolean close;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
