/*
 * Binds one first-level category row for choosing desired positions: its name and a selected state
 * taken from the bean.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ItemChooseLeftBinding;

/**
 * 选择意向岗位的一级列表
 */
public class ExpectPositionLeftBinder extends QuickViewBindingItemBinder<SubareaBean, ItemChooseLeftBinding> {
    @Override
    public ItemChooseLeftBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemChooseLeftBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemChooseLeftBinding> binderVBHolder, SubareaBean leftBean) {
        binderVBHolder.getViewBinding().tvLeftName.setText(leftBean.getName());
        // Selected is set on both the container and the text, so any selected-state styling on
        // either view follows the bean's flag.
        binderVBHolder.getViewBinding().csl.setSelected(leftBean.isSelect());
        binderVBHolder.getViewBinding().tvLeftName.setSelected(leftBean.isSelect());
    }
}
