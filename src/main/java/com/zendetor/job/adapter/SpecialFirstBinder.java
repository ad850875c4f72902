/*
 * Binds a single SpecialFirstBean into a row with the same width rule as SpecialBinder: the image
 * takes the usable screen width divided by pic_type, then Glide loads special_url into it.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SpecialFirstBean;
import com.zendetor.job.databinding.ItemSpecialFirstBinding;

/**
 * 需要设置宽度
 */
public class SpecialFirstBinder extends QuickViewBindingItemBinder<SpecialFirstBean, ItemSpecialFirstBinding> {

    @Override
    public ItemSpecialFirstBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemSpecialFirstBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemSpecialFirstBinding> holder, SpecialFirstBean items) {
        ViewGroup.LayoutParams layoutParams = holder.getViewBinding().ivSpecial.getLayoutParams();
        int allWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30);
        // With a 990 px usable width, pic_type 3 yields 330 px. Integer division drops any
        // remainder, and pic_type 0 throws ArithmeticException.
        int width = allWidth / items.getPic_type();
        layoutParams.width=width;
        // Setting the params again requests a new layout, so the changed width takes effect.
        holder.getViewBinding().ivSpecial.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(items.getSpecial_url()).into(holder.getViewBinding().ivSpecial);
    }
}
