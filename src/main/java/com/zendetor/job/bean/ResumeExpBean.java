/*
 * Holds one editable form row. The two constructors differ only in whether property is filled, and
 * code is set only through its setter.
 */
package com.zendetor.job.bean;

/**
 * One row of the experience edit form: label, the value shown, the value sent and the hint.
 */
public class ResumeExpBean {

    private String name;
    /** The value shown. */
    private String value;
    private String hint;
    /** The value sent, e.g. a code or a full date. */
    private String property;
    /**
     * No constructor sets it, so it is null until setCode is called.
     */
    private String code;

    /**
     * Leaves property and code null. Because only these two constructors exist, Java generates no
     * no-argument constructor for this class.
     */
    public ResumeExpBean(String name, String value, String hint) {
        this.name = name;
        this.value = value;
        this.hint = hint;
    }

    /**
     * Also fills property, for rows whose sent value differs from the shown one.
     */
    public ResumeExpBean(String name, String value, String hint, String property) {
        this.name = name;
        this.value = value;
        this.hint = hint;
        this.property = property;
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

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
