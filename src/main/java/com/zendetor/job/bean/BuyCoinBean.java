/*
 * Maps the coin purchase reply to its single field, the record id, which stays 0 until set.
 */
package com.zendetor.job.bean;

/**
 * Reply to buying the site's coin: id is the purchase record the payment order is then made for.
 */
public class BuyCoinBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
