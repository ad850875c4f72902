/*
 * Renders one color swatch in a label-color picker list: the bean's color string becomes a
 * rounded, filled shape that Glide loads into the swatch image, and a selection mark is shown only
 * when the bean is selected. The library inflates the item through onCreateViewBinding, then calls
 * convert each time a position is bound.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeLabelColorBean;
import com.zendetor.job.databinding.ItemResumeLabelColorBinding;
import com.zendetor.job.utils.DensityUtil;

public class ResumeLabelColorBinder extends QuickViewBindingItemBinder<ResumeLabelColorBean, ItemResumeLabelColorBinding> {
    @Override
    public ItemResumeLabelColorBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeLabelColorBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeLabelColorBinding> binderVBHolder, ResumeLabelColorBean resumeLabelColorBean) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 13.5dp is converted to pixels for the screen's density, so the corner rounding looks the
        // same size on every device.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 13.5f));
        // Color.parseColor accepts only forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so getColor must return such a string.
        gradientDrawable.setColor(Color.parseColor(resumeLabelColorBean.getColor()));
        Glide.with(getContext())
                .load(gradientDrawable)
                .into(binderVBHolder.getViewBinding().ivResumeLabelColor);

        // Both branches set the visibility, so a recycled row never keeps the selection mark from
        // the bean it showed before.
        binderVBHolder.getViewBinding().ivResumeLabelColorSelect.setVisibility(resumeLabelColorBean.isSelect() ? View.VISIBLE : View.GONE);
    }
}
