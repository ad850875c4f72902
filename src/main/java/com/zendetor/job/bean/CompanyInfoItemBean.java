/*
 * Models one form row as name, value, hint and a required flag; one of the two constructors builds
 * it, and the setters can change any part later.
 */
package com.zendetor.job.bean;

/**
 * One editable row of a company form: the row name, its current value, the hint shown while it is
 * empty, and need, which marks a required row.
 */
public class CompanyInfoItemBean {

    private String name;
    private String value;
    private String hint;
    private boolean need;

    /**
     * Leaves need at its default of false, so a row built this way counts as optional until
     * setNeed(true) is called.
     */
    public CompanyInfoItemBean(String name, String value, String hint) {
        this.name = name;
        this.value = value;
        this.hint = hint;
    }

    /**
     * No no-arg constructor is declared, so every row must be created through one of these two.
     */
    public CompanyInfoItemBean(String name, String value, String hint, boolean need) {
        this.name = name;
        this.value = value;
        this.hint = hint;
        this.need = need;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }
}
