/*
 * Binds one category entry by writing its name into the item's text view.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.databinding.ItemHomePositionTypeBinding;

public class HomeSubareatemBinder extends QuickViewBindingItemBinder<HomeSubareaBean, ItemHomePositionTypeBinding> {
    @Override
    public ItemHomePositionTypeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomePositionTypeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomePositionTypeBinding> binderVBHolder, HomeSubareaBean homeSubareaBean) {
        // The text is replaced on every bind, so a recycled view never keeps the previous entry's
        // name.
        binderVBHolder.getViewBinding().tvName.setText(homeSubareaBean.getName());
    }
}
