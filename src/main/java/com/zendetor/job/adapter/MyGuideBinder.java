/*
 * Draws a guide banner row entirely from GuideBean values: a rounded 4dp background in the bean's
 * color, an icon loaded by URL with Glide, message text in the font color, and an action label
 * over a two-color gradient pill. New GradientDrawables are built on every bind, so rows never
 * share drawable state.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.ItemMyGuideBinding;
import com.zendetor.job.utils.DensityUtil;

public class MyGuideBinder extends QuickViewBindingItemBinder<GuideBean, ItemMyGuideBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMyGuideBinding> holder, GuideBean guideBean) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(DensityUtil.dp2px(getContext(), 4));
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        // backgroundColor, fontColor and both gradient entries must therefore be valid color
        // strings such as #RRGGBB.
        gd.setColor(Color.parseColor(guideBean.getBackgroundColor()));
        holder.getViewBinding().getRoot().setBackground(gd);
        Glide.with(getContext()).load(guideBean.getIconUrl()).into(holder.getViewBinding().ivGuiideTips);
        holder.getViewBinding().tvGuideTips.setText(guideBean.getMessage());
        holder.getViewBinding().tvGuideTips.setTextColor(Color.parseColor(guideBean.getFontColor()));
        holder.getViewBinding().tvGuide.setText(guideBean.getOperateName());
        // The list needs at least two entries and only the first two are used: index 0 is the
        // bottom-left color and index 1 the top-right one.
        int colorStart = Color.parseColor(guideBean.getOperateBackgroundColor().get(0));
        int colorEnd = Color.parseColor(guideBean.getOperateBackgroundColor().get(1));
        GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{colorStart, colorEnd});
        gd2.setCornerRadius(DensityUtil.dp2px(getContext(), 30));
        // With useLevel off, the full gradient is drawn whatever the drawable's level.
        gd2.setUseLevel(false);
        gd2.setGradientType(GradientDrawable.LINEAR_GRADIENT); //线性渐变
        holder.getViewBinding().tvGuide.setBackground(gd2);
        holder.getViewBinding().tvGuide.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public ItemMyGuideBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemMyGuideBinding.inflate(inflater,parent,false);
    }
}
