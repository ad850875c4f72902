/*
 * Holds only the id of a subscribed position category; the id reads 0 when never set.
 */
package com.zendetor.job.bean;

/**
 * A position category the person subscribed to.
 */
public class SubscribePositionBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
