/*
 * Binds one home subarea entry by showing its name in an inflated row.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.databinding.ItemHomePositionTypeBinding;

public class HomeSubareaBinder extends QuickViewBindingItemBinder<HomeSubareaBean, ItemHomePositionTypeBinding> {
    @Override
    public ItemHomePositionTypeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomePositionTypeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomePositionTypeBinding> binderVBHolder, HomeSubareaBean homeSubareaBean) {
        // The name is the only field bound; everything else comes from the layout as inflated.
        binderVBHolder.getViewBinding().tvName.setText(homeSubareaBean.getName());
    }
}
