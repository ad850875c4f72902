/*
 * Binds special items into list rows. Each row's image is as wide as a share of the usable screen
 * width, and Glide then loads the item's image URL into it. onCreateViewBinding inflates the row
 * without attaching it, and convert recomputes and reapplies the width on every bind.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.ItemSepcialBinding;

public class SpecialBinder extends QuickViewBindingItemBinder<SpecialBean.Items, ItemSepcialBinding> {
    @Override
    public ItemSepcialBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemSepcialBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemSepcialBinding> holder, SpecialBean.Items items) {
        ViewGroup.LayoutParams layoutParams = holder.getViewBinding().ivSpecial.getLayoutParams();
        int allWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30);
        // pic_type is the divisor. A 1080 px screen minus 30 dp at density 3 (90 px) leaves 990,
        // so pic_type 2 gives 495 px, and 0 throws ArithmeticException.
        int width = allWidth / items.getPic_type();
        layoutParams.width=width;
        holder.getViewBinding().ivSpecial.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(items.getSpecial_url()).into(holder.getViewBinding().ivSpecial);
    }
}
