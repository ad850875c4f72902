/*
 * Binds one row of the label settings list: a colored rounded swatch, the label name, and an edit
 * text in the theme's main color. The swatch is a GradientDrawable built from icon_color and
 * loaded into the image view through Glide, not set directly.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ItemResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;

public class ResumeLabelBinder extends QuickViewBindingItemBinder<ResumeLabelBean.Items,ItemResumeLabelBinding> {
    @Override
    public void convert(BinderVBHolder<ItemResumeLabelBinding> holder, ResumeLabelBean.Items items) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The swatch has 6dp corners, converted to pixels for the density.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),6));
        gradientDrawable.setColor(MyUtils.parseColor(items.getIcon_color()));
        Glide.with(getContext()).load(gradientDrawable).into(holder.getViewBinding().ivResumeLabelColor);

        holder.getViewBinding().tvResumeLabelName.setText(items.getName());
        // The color is read from the static MyThemeUtils.mMainColorRes at bind time, so rows
        // follow whatever value it holds then.
        holder.getViewBinding().tvResumeLabelEdit.setTextColor(MyThemeUtils.mMainColorRes);
    }

    @Override
    public ItemResumeLabelBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemResumeLabelBinding.inflate(inflater,parent,false);
    }
}
