package com.zendetor.job.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One tap on a list item (or on a child view of it): the adapter, the tapped view and the item's
 * position in the adapter's data.
 */
public class AdapterItemClickBean {
    @SuppressWarnings("rawtypes")
    public BaseQuickAdapter adapter;
    public View view;
    public int position;

    @SuppressWarnings("rawtypes")
    public AdapterItemClickBean(BaseQuickAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }
}
