package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.BottomSelectBean;
import com.zendetor.job.databinding.ItemSubareaSelectedBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Shows one chosen job category as a removable chip in the bottom bar of the expected-position
 * screen; the delete icon (R.id.iv_delete) is the screen's child-click target.
 */
public class BottomSelectBinder extends QuickViewBindingItemBinder<BottomSelectBean, ItemSubareaSelectedBinding> {

    @Override
    public ItemSubareaSelectedBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemSubareaSelectedBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSubareaSelectedBinding> holder, BottomSelectBean data) {
        // The chip's own background is tinted in place, as in the multi-choose bottom bar.
        MyThemeUtils.setShapeColorAndAlpha(holder.getViewBinding().subareaSelected.getBackground(), 0.1f);
        MyThemeUtils.setShapeStrokeColor(holder.getViewBinding().subareaSelected.getBackground(), DensityUtil.dp2px(getContext(), 1));
        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvName);
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivDelete);
        holder.getViewBinding().tvName.setText(data.getName());
    }
}
