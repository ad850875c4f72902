/*
 * Binds each MySettingBean to a settings row: Glide loads the icon from getResId, and the name and
 * value are written into the two text views.
 */
package com.zendetor.job.ui.my;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.databinding.ItemMySettingBinding;

import com.bumptech.glide.Glide;

public class MySettingBinder extends QuickViewBindingItemBinder<MySettingBean, ItemMySettingBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemMySettingBinding> binderVBHolder, MySettingBean mySettingBean) {
        // Glide is given a resource id here rather than a URL.
        Glide.with(getContext()).load(mySettingBean.getResId()).into(binderVBHolder.getViewBinding().ivSetting);
        binderVBHolder.getViewBinding().tvSettingName.setText(mySettingBean.getName());
        binderVBHolder.getViewBinding().tvSettingValue.setText(mySettingBean.getValue());
    }

    @NonNull
    @Override
    public ItemMySettingBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, so the RecyclerView can add the row.
        return ItemMySettingBinding.inflate(layoutInflater, viewGroup, false);
    }
}
