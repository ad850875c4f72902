/*
 * Draws one resume label as a text chip. The text color comes from icon_color, and the background
 * is the same color with an alpha prefix on a 2dp rounded GradientDrawable. ResumesBinder3
 * registers this binder for each row's label list.
 */
package com.zendetor.job.ui.company.resumes;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class ResumesLabelBinder extends QuickViewBindingItemBinder<ResumesBean.Items.LabelValue, ItemReceiveResumeLabelBinding> {
    @Override
    public void convert(BinderVBHolder<ItemReceiveResumeLabelBinding> holder, ResumesBean.Items.LabelValue labelValues) {
        holder.getViewBinding().tvLabel.setText(labelValues.getName());
        holder.getViewBinding().tvLabel.setTextColor(MyUtils.parseColor(labelValues.getIcon_color()));
        // Insert a 10% alpha channel after the leading '#'
        StringBuilder stringBuilder = new StringBuilder(labelValues.getIcon_color());
        // Inserting at index 1 needs the color to start with '#'. For example, #E84C3D becomes
        // #1AE84C3D, an ARGB string with the same RGB.
        stringBuilder.insert(1, "1A");
        String alphaColor = stringBuilder.toString();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2.0F));
        drawable.setColor(MyUtils.parseColor(alphaColor));
        holder.getViewBinding().tvLabel.setBackground(drawable);

    }

    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
