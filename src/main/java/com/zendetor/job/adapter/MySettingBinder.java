/*
 * Binds one settings row: an icon loaded through Glide from the bean's resource id, plus name and
 * value text. Glide.with(getContext()) ties the load to that context's lifecycle, so a pending
 * load stops when that context is destroyed. Nothing carries over between binds.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.databinding.ItemMySettingBinding;

public class MySettingBinder extends QuickViewBindingItemBinder<MySettingBean, ItemMySettingBinding> {

    @Override
    public ItemMySettingBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemMySettingBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMySettingBinding> holder, MySettingBean mySettingBean) {
        Glide.with(getContext()).load(mySettingBean.getResId()).into(holder.getViewBinding().ivSetting);
        holder.getViewBinding().tvSettingName.setText(mySettingBean.getName());
        holder.getViewBinding().tvSettingValue.setText(mySettingBean.getValue());
    }

}
