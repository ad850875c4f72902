/*
 * Groups right-hand entries under one left-hand id and name, plus a flag for the highlighted
 * group. The list is held by reference, so changing an entry's selection through getRightBeans()
 * changes it here too.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A left-hand group (site, subarea or category group) of a two-level picker.
 */
public class MultiChooseLeftBean {

    private int id;
    private String name;
    private List<MultiChooseRightBean> rightBeans;
    /**
     * Starts false, because neither constructor sets it.
     */
    private boolean select;

    public MultiChooseLeftBean(int id, String name, List<MultiChooseRightBean> rightBeans) {
        this.id = id;
        this.name = name;
        this.rightBeans = rightBeans;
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

    public List<MultiChooseRightBean> getRightBeans() {
        return rightBeans;
    }

    public void setRightBeans(List<MultiChooseRightBean> rightBeans) {
        this.rightBeans = rightBeans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
