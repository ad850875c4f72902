/*
 * Describes one extra resume field and its answer as a plain bean. Whether the answer is typed or
 * picked follows from text, and the choices come from options or list. The class enforces nothing:
 * required is only a flag.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One site-defined extra resume field: key is the resume property it fills, label and name its
 * titles, value the current answer. text fields take typed input; the others are chosen from
 * options (plain texts) or list (code and text pairs). required marks a field that must be filled.
 */
public class CustomerFieldBean {

    private String key;
    private String name;
    private String label;
    /**
     * Kept as text even for a picked answer; nothing here checks that it matches an option or a
     * code in list.
     */
    private String value;
    private boolean text;
    private boolean required;
    /**
     * Null until set, and the class does not keep options and list exclusive of each other.
     */
    private List<String> options;
    private List<CodeValueBean> list;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isText() {
        return text;
    }

    public void setText(boolean text) {
        this.text = text;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<CodeValueBean> getList() {
        return list;
    }

    public void setList(List<CodeValueBean> list) {
        this.list = list;
    }
}
