/*
 * Describes one settings row by icon resource id, label and optional value text, with no logic.
 */
package com.zendetor.job.bean;

/**
 * One row of the settings list on the "my" page.
 */
public class MySettingBean {

    /** Icon drawable. */
    private int resId;
    private String name;
    private String value;

    /**
     * Leaves value null, so a row built this way has no value text.
     */
    public MySettingBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public MySettingBean(int resId, String name, String value) {
        this.resId = resId;
        this.name = name;
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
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
}
