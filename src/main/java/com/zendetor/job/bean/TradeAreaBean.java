/*
 * Holds a trading area's id and name, both set by the constructor. There is no no-argument
 * constructor, so every instance is built with both values supplied.
 */
package com.zendetor.job.bean;

/**
 * A trading area of a region.
 */
public class TradeAreaBean {

    private int id;
    private String name;

    public TradeAreaBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
