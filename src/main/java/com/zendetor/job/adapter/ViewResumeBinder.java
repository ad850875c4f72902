/*
 * Renders a single grey 已下载 tag. convert never reads the bound CodeValueBean, so every item
 * produces the same label. ViewStarResumeBinder uses this binder in its nested tag list.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;

public class ViewResumeBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemReceiveResumeLabelBinding> {
    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemReceiveResumeLabelBinding> holder, CodeValueBean codeValueBean) {
                holder.getViewBinding().tvLabel.setText("已下载");
                holder.getViewBinding().tvLabel.setTextColor(Color.parseColor("#999999"));
                // A new GradientDrawable is built on each bind, so the tag's background is not
                // shared with other views. It has 2 dp rounded corners and a light grey fill
                // behind the #999999 text.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                gradientDrawable.setColor(Color.parseColor("#F1F2F6"));
                holder.getViewBinding().tvLabel.setBackground(gradientDrawable);
    }

    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
