/*
 * Draws one resume tag as a colored chip: the tag name in its icon color over a rounded background
 * of the same hue at low opacity.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;

/**
 * 收到的简历adapter
 */
public class ResumeDetailLabelBinder extends QuickViewBindingItemBinder<ResumeBean.LabelValue, ItemReceiveResumeLabelBinding> {


    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> binderVBHolder, ResumeBean.LabelValue data) {
        binderVBHolder.getViewBinding().tvLabel.setText(data.getName());
        binderVBHolder.getViewBinding().tvLabel.setTextColor(Color.parseColor(data.getIcon_color()));
        // Inserts the alpha 1A after the leading '#', so "#3A7BFF" becomes "#1A3A7BFF", about 10%
        // opacity. This needs a six-digit #RRGGBB value; an eight-digit one would become ten
        // digits, and Color.parseColor throws on that.
        String des = new StringBuilder(data.getIcon_color()).insert(1, "1A").toString();
        GradientDrawable drawable = new GradientDrawable();
        // A fresh drawable is built per bind, with a 2dp corner radius converted to pixels for the
        // device density.
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawable.setColor(Color.parseColor(des));
        binderVBHolder.getViewBinding().tvLabel.setBackground(drawable);
    }

    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }


}
