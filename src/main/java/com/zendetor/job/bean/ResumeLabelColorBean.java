/*
 * Pairs a colour string with a selection flag that starts false. Nothing here keeps only one
 * colour selected at a time.
 */
package com.zendetor.job.bean;

/**
 * A colour offered when editing a resume label.
 */
public class ResumeLabelColorBean {

    private String color;
    private boolean select;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
