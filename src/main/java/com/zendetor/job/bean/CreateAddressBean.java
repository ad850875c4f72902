/*
 * Wraps the single int id returned after an address is saved; unset reads as 0.
 */
package com.zendetor.job.bean;

/**
 * Reply to saving a company address: id of the new address.
 */
public class CreateAddressBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
