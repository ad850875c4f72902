/*
 * Binds one home menu entry: Glide loads its icon image and the title goes into the label.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.databinding.ItemHomeMenuBinding;

public class IconBinder extends QuickViewBindingItemBinder<IconBean, ItemHomeMenuBinding> {
    @Override
    public ItemHomeMenuBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomeMenuBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomeMenuBinding> binderVBHolder, IconBean iconBean) {
        // getIcon_image() must be non-null. The request is tied to the binder's context.
        Glide.with(getContext()).load(iconBean.getIcon_image().getUrl()).into(binderVBHolder.getViewBinding().ivMenu);
        binderVBHolder.getViewBinding().tvMenu.setText(iconBean.getTitle());
    }
}
