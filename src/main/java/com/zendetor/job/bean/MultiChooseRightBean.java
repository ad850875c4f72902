/*
 * One selectable entry of a two-level picker: id, name and select state, with optional parent id,
 * parent name and search key. It is Serializable, and every field is a primitive or a String, so
 * the whole object serializes with no extra code.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * A right-hand entry of a two-level picker, with its group and selection state.
 */
public class MultiChooseRightBean implements Serializable {

    private int id;
    private int leftId;
    private String name;
    private String leftName;
    private boolean select;
    /** Current search keyword, used to highlight the name. */
    private String key;

    /**
     * Leaves leftId at 0 and leftName null, for an entry with no parent group.
     */
    public MultiChooseRightBean(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    /**
     * Sets the parent id but leaves leftName null.
     */
    public MultiChooseRightBean(int id, int leftId, String name, boolean select) {
        this.id = id;
        this.leftId = leftId;
        this.name = name;
        this.select = select;
    }

    public MultiChooseRightBean(int id, int leftId, String name, String leftName, boolean select) {
        this.id = id;
        this.leftId = leftId;
        this.name = name;
        this.leftName = leftName;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeftId() {
        return leftId;
    }

    public void setLeftId(int leftId) {
        this.leftId = leftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
