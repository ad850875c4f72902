/*
 * One list field, null until setCategory() runs; the given list is stored, not copied, so later
 * changes to it show here.
 */
package com.zendetor.job.bean.request;

import java.util.List;

/**
 * Request body for subscribing to position categories.
 */
public class SubscribePositionRequest {

    /** Category ids. */
    private List<Integer> category;

    public List<Integer> getCategory() {
        return category;
    }

    public void setCategory(List<Integer> category) {
        this.category = category;
    }
}
