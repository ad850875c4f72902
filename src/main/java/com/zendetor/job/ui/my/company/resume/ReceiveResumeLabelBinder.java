/*
 * Binds one resume label as a small tag: the name in the label's own color, over a background with
 * 2dp rounded corners in the same color made mostly transparent. icon_color must begin with "#",
 * because the alpha digits are inserted right after the first character.
 */
package com.zendetor.job.ui.my.company.resume;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class ReceiveResumeLabelBinder extends QuickViewBindingItemBinder<ReceiveResumeBean.Items.LabelValue, ItemReceiveResumeLabelBinding> {
    @Override
    public void convert(BinderVBHolder<ItemReceiveResumeLabelBinding> holder, ReceiveResumeBean.Items.LabelValue data) {
        holder.getViewBinding().tvLabel.setText(data.getName());
        holder.getViewBinding().tvLabel.setTextColor(MyUtils.parseColor(data.getIcon_color()));
        //在#后插入透明度，作为背景色
        String str = (new StringBuilder(data.getIcon_color())).insert(1, "1A").toString();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // dp2px turns 2dp into pixels for the screen's density.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        gradientDrawable.setColor(MyUtils.parseColor(str));
        holder.getViewBinding().tvLabel.setBackground(gradientDrawable);

    }

    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemReceiveResumeLabelBinding.inflate(inflater, parent, false);
    }
}
