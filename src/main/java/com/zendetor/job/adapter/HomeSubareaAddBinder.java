/*
 * Supplies the "add" row in the home subarea list. It inflates a fixed layout and binds no data.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.databinding.ItemHomePositionAddBinding;

public class HomeSubareaAddBinder extends QuickViewBindingItemBinder<HomeSubareaAddBean, ItemHomePositionAddBinding> {
    @Override
    public ItemHomePositionAddBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomePositionAddBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Left empty, because nothing in the row depends on the bean.
     */
    @Override
    public void convert(BinderVBHolder<ItemHomePositionAddBinding> binderVBHolder, HomeSubareaAddBean homeSubareaAddBean) {

    }
}
