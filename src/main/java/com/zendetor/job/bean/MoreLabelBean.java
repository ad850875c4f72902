/*
 * Describes one filter group: its name, its CodeValueBean labels, the codes selected now and
 * whether more than one may be chosen. The class only holds this state; the selection string is
 * split and rebuilt by whoever uses it.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One group of filter labels on the more-filters screen.
 */
public class MoreLabelBean {

    private String name;
    private List<CodeValueBean> labels;
    /** Selected codes, comma separated. */
    private String selectCode;
    private boolean multiple;

    /**
     * Leaves multiple false, so a group built this way is single-choice.
     */
    public MoreLabelBean(String name, List<CodeValueBean> labels, String selectCode) {
        this.name = name;
        this.labels = labels;
        this.selectCode = selectCode;
    }

    public MoreLabelBean(String name, List<CodeValueBean> labels, String selectCode,
            boolean multiple) {
        this.name = name;
        this.labels = labels;
        this.selectCode = selectCode;
        this.multiple = multiple;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CodeValueBean> getLabels() {
        return labels;
    }

    public void setLabels(List<CodeValueBean> labels) {
        this.labels = labels;
    }

    public String getSelectCode() {
        return selectCode;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
