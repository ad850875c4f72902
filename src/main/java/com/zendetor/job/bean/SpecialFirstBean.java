/*
 * Holds a single special topic with the same four fields as SpecialBean.Items. It is a separate
 * class with no type relation to that one, so values move between the two field by field.
 */
package com.zendetor.job.bean;

/**
 * The first special topic, shown with a large image; same fields as a special topic.
 */
public class SpecialFirstBean {

    private int id;
    private String name;
    /**
     * Images per row, as on SpecialBean.Items.
     */
    private int pic_type;
    private String special_url;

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

    public int getPic_type() {
        return pic_type;
    }

    public void setPic_type(int pic_type) {
        this.pic_type = pic_type;
    }

    public String getSpecial_url() {
        return special_url;
    }

    public void setSpecial_url(String special_url) {
        this.special_url = special_url;
    }
}
