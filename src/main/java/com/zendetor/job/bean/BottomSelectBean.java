/*
 * Holds one chosen category, set in full by the only constructor, so every entry of the strip has
 * all three values from the start. There is no equals override, so two beans with the same ids are
 * still different objects to list lookups such as contains or remove.
 */
package com.zendetor.job.bean;

/**
 * One chosen job category in the bottom strip of the expected-position screen: the category's
 * subarea (group) id, its own id, and the name shown.
 */
public class BottomSelectBean {

    private int subarea_id;
    private int id;
    private String name;

    public BottomSelectBean(int subarea_id, int id, String name) {
        this.subarea_id = subarea_id;
        this.id = id;
        this.name = name;
    }

    public int getSubarea_id() {
        return subarea_id;
    }

    public void setSubarea_id(int subarea_id) {
        this.subarea_id = subarea_id;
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
