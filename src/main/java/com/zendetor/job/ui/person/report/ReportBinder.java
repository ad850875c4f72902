/*
 * Draws one report-reason row from a CodeValueBean, showing its value text and a selected state
 * taken from the bean's flag, which ReportActivity toggles on tap.
 */
package com.zendetor.job.ui.person.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemReportBinding;

/**
 * 举报原因适配器
 */
public class ReportBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemReportBinding> {
    @Override
    public ItemReportBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return ItemReportBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemReportBinding> holder, CodeValueBean data) {
        holder.getViewBinding().tvItemReportName.setText(data.getValue());
        holder.getViewBinding().ivItemReportSelect.setSelected(data.isSelect());
    }
}
