/*
 * Holds the state of one editable row as plain fields with matching getters and setters, with no
 * logic or checks of its own. A row carries its value in two forms: tipsValue for display, and
 * tipsValueRealData or tipsValueCode for the request. Code that changes one form must update the
 * other too. The three boolean flags start false, so a newly built row shows no star, no arrow and
 * no editable text until each flag is set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One row of the "complete your resume" sheet: its label, the value shown and the value sent, and
 * how the row behaves.
 */
public class PerfectResumeInfoBean {

    /** Request key of a custom field. */
    private String key;
    /** The row's label. */
    private String tipsKey;
    /** The value shown. */
    private String tipsValue;
    /**
     * Text for a row with no value; null until set.
     */
    private String tipsValueHint;
    /** The code of a picked value. */
    private String tipsValueCode;
    /** The value sent, e.g. a full date. */
    private String tipsValueRealData;
    /**
     * These three flags default to false, so set each one when building a row.
     */
    private boolean startSignVisible;
    private boolean rightArrowVisible;
    private boolean editTextEnable;
    /** Choices of a custom field. */
    private List<String> options;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTipsKey() {
        return tipsKey;
    }

    public void setTipsKey(String tipsKey) {
        this.tipsKey = tipsKey;
    }

    public String getTipsValue() {
        return tipsValue;
    }

    public void setTipsValue(String tipsValue) {
        this.tipsValue = tipsValue;
    }

    public String getTipsValueHint() {
        return tipsValueHint;
    }

    public void setTipsValueHint(String tipsValueHint) {
        this.tipsValueHint = tipsValueHint;
    }

    public String getTipsValueCode() {
        return tipsValueCode;
    }

    public void setTipsValueCode(String tipsValueCode) {
        this.tipsValueCode = tipsValueCode;
    }

    public String getTipsValueRealData() {
        return tipsValueRealData;
    }

    public void setTipsValueRealData(String tipsValueRealData) {
        this.tipsValueRealData = tipsValueRealData;
    }

    public boolean isStartSignVisible() {
        return startSignVisible;
    }

    public void setStartSignVisible(boolean startSignVisible) {
        this.startSignVisible = startSignVisible;
    }

    public boolean isRightArrowVisible() {
        return rightArrowVisible;
    }

    public void setRightArrowVisible(boolean rightArrowVisible) {
        this.rightArrowVisible = rightArrowVisible;
    }

    public boolean isEditTextEnable() {
        return editTextEnable;
    }

    public void setEditTextEnable(boolean editTextEnable) {
        this.editTextEnable = editTextEnable;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this row;
     * null unless set.
     */
    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
