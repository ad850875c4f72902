/*
 * Binds one CodeValueBean to each row of a selectable report list. onCreateViewBinding inflates
 * ItemReportBinding without attaching it to the parent, and convert writes the bean's value as the
 * row text and copies its select flag onto the check icon.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemReportBinding;

public class ReportBinder extends QuickViewBindingItemBinder<CodeValueBean,ItemReportBinding> {

    @Override
    public ItemReportBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemReportBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemReportBinding> binderVBHolder, CodeValueBean codeValueBean) {

        binderVBHolder.getViewBinding().tvItemReportName.setText(codeValueBean.getValue());
        // The selected state is written on every bind, so a recycled row never keeps the previous
        // item's tick.
        binderVBHolder.getViewBinding().ivItemReportSelect.setSelected(codeValueBean.isSelect());

    }

}
