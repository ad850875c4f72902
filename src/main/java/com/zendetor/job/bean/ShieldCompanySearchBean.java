/*
 * Pairs a found company's id and name with a block flag, all three given at construction. The
 * setters let a caller change the flag, or any other value, on an existing instance without
 * building a new one.
 */
package com.zendetor.job.bean;

/**
 * A company in the block search result, with whether it is already blocked.
 */
public class ShieldCompanySearchBean {

    private int id;
    private String name;
    /**
     * A plain boolean, so it is never null; true marks the company as already blocked.
     */
    private boolean block;

    public ShieldCompanySearchBean(int id, String name, boolean block) {
        this.id = id;
        this.name = name;
        this.block = block;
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

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }
}
