/*
 * One configurable resume field as loaded from JSON: label, key, required and switch flags, a type
 * code and options. Label and type read back as "" instead of null. Options can still be null.
 */
package com.zendetor.job.bean;

import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomResumeInfo implements Serializable {

    /**
     * Type codes are strings, so compare them with equals against getType, not with ==.
     */
    public static final String INPUT = "1";
    public static final String SELECT = "2";

    private String label;
    private String key;
    private boolean required;
    /**
     * "switch" is a Java keyword, so the JSON key maps to switchX.
     */
    @SerializedName("switch")
    private boolean switchX;
    private String type;
    private List<String> options;

    public String getLabel() {
        // A null or empty label is returned as "", so callers can display it without a null check.
        return TextUtils.isEmpty(label) ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isSwitchX() {
        return switchX;
    }

    public void setSwitchX(boolean switchX) {
        this.switchX = switchX;
    }

    public String getType() {
        // Also returns "" for a null type, so INPUT.equals(getType()) and getType().equals(...)
        // both work.
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * May be null, for example when the JSON has no options list.
     */
    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
