/*
 * Renders a MultiChooseRightBean as a themed chip showing only its name, with a delete icon beside
 * it. All theme styling goes through MyThemeUtils and is redone on every bind, not cached per
 * holder.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemSubareaSelectedBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

public class MultiChooseBottomBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemSubareaSelectedBinding> {

    @Override
    public ItemSubareaSelectedBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemSubareaSelectedBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSubareaSelectedBinding> holder, MultiChooseRightBean rightBean) {
        // The background drawable is tinted with alpha 0.1. The stroke call gets 1dp converted to
        // pixels for the current screen density.
        MyThemeUtils.setShapeColorAndAlpha(holder.getViewBinding().subareaSelected.getBackground(),0.1f);
        MyThemeUtils.setShapeStrokeColor(holder.getViewBinding().subareaSelected.getBackground(), DensityUtil.dp2px(getContext(),1));
        // The text and delete icon both take the theme color, matching the chip outline.
        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvName);
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivDelete);
        holder.getViewBinding().tvName.setText(rightBean.getName());
    }
}
