/*
 * Shows one search suggestion label: the bean's value text goes into the label, and nothing else
 * from the bean is read here.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemSearchLabelBinding;

public class SearchBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemSearchLabelBinding> {
    @Override
    public ItemSearchLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemSearchLabelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchLabelBinding> binderVBHolder, CodeValueBean codeValueBean) {
        binderVBHolder.getViewBinding().tvLabelName.setText(codeValueBean.getValue());
    }
}
