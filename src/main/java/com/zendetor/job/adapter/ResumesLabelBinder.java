/*
 * Draws one resume tag as colored text on a faint rounded background of the same hue, both taken
 * from the tag's icon_color string.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;

public class ResumesLabelBinder extends QuickViewBindingItemBinder<ResumesBean.Items.LabelValue, ItemReceiveResumeLabelBinding> {
    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> binderVBHolder, ResumesBean.Items.LabelValue labelValue) {
        binderVBHolder.getViewBinding().tvLabel.setText(labelValue.getName());
        // icon_color must be a six-digit "#RRGGBB" string. parseColor throws
        // IllegalArgumentException on text it can't parse, and inserting "1A" after the '#' of an
        // eight-digit value would give ten digits, which parseColor also rejects.
        binderVBHolder.getViewBinding().tvLabel.setTextColor(Color.parseColor(labelValue.getIcon_color()));
        // Background uses the label color with a low alpha ("#RRGGBB" -> "#1ARRGGBB")
        String bg = new StringBuilder(labelValue.getIcon_color()).insert(1, "1A").toString();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 2dp corners are converted to pixels for the screen's density; a new drawable on each
        // bind gives every tag its own background color.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2.0f));
        gradientDrawable.setColor(Color.parseColor(bg));
        binderVBHolder.getViewBinding().tvLabel.setBackground(gradientDrawable);
    }
}
