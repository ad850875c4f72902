/*
 * Binds one resume label chip. Its text takes icon_color, and its rounded background uses the same
 * color with low opacity.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;

public class ReceiveResumeLabelBinder extends QuickViewBindingItemBinder<ReceiveResumeBean.Items.LabelValue, ItemReceiveResumeLabelBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> holder, ReceiveResumeBean.Items.LabelValue data) {
        holder.getViewBinding().tvLabel.setText(data.getName());
        holder.getViewBinding().tvLabel.setTextColor(Color.parseColor(data.getIcon_color()));
        // 在 "#" 后插入 1A 透明度作为背景色
        String str = new StringBuilder(data.getIcon_color()).insert(1,"1A").toString();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Sets a 2dp corner radius, converted to pixels for the current screen density.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),2.0f));
        // icon_color must be in the form "#RRGGBB". For example, "#FF5500" becomes "#1AFF5500",
        // where alpha 0x1A is 26 of 255, about 10% opacity. An 8-digit input would become 10
        // digits, and Color.parseColor would throw IllegalArgumentException.
        gradientDrawable.setColor(Color.parseColor(str));
        holder.getViewBinding().tvLabel.setBackground(gradientDrawable);
    }

    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
