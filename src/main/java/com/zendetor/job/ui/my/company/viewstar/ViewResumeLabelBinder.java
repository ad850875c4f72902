/*
 * Item binder for label chips in the resume lists. onCreateViewBinding inflates
 * ItemReceiveResumeLabelBinding without attaching it to the parent, and convert sets the text, its
 * colour and a fresh rounded background on every bind.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;

/**
 * One label chip of a viewed or starred resume: the value is the label's text and the code its
 * colour ("#RRGGBB"), drawn on a faint tint of that colour. A missing or bad colour draws grey.
 */
public class ViewResumeLabelBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemReceiveResumeLabelBinding> {
    /**
     * Parsed once when the class loads, and used whenever a code cannot be parsed.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#999999");

    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> holder, CodeValueBean data) {
        int color;
        // Color.parseColor throws IllegalArgumentException for an unknown colour string, and a
        // null code also fails with a RuntimeException, so this one catch covers both.
        try {
            color = Color.parseColor(data.getCode());
        } catch (RuntimeException noColor) {
            color = DEFAULT_COLOR;
        }
        holder.getViewBinding().tvLabel.setText(data.getValue());
        holder.getViewBinding().tvLabel.setTextColor(color);
        // A new drawable is made for each bind, so recycled rows never share a background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2.0f));
        // The same colour at 10% opacity (alpha 0x1A) behind the text.
        gradientDrawable.setColor((color & 0x00FFFFFF) | 0x1A000000);
        holder.getViewBinding().tvLabel.setBackground(gradientDrawable);
    }
}
