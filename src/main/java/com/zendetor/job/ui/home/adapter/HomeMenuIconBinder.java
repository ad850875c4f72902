/*
 * Binds one menu entry by loading the entry's image into the icon view with Glide and setting its
 * title as the label text.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeMenuBinding;

import com.bumptech.glide.Glide;

public class HomeMenuIconBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeMenuBinding> {

    @Override
    public void convert(BinderVBHolder<ItemHomeMenuBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        // Glide is scoped to the binder's context here, and loading into the same ImageView
        // replaces the holder's previous request.
        Glide.with(getContext()).load(data.getImage()).into(holder.getViewBinding().ivMenu);
        holder.getViewBinding().tvMenu.setText(data.getTitle());
    }

    @Override
    public ItemHomeMenuBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHomeMenuBinding.inflate(inflater, parent, false);
    }
}
