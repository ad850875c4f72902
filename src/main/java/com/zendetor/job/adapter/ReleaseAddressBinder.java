/*
 * Binds one saved address row, switching its icon, icon tint and text color on the item's isSelect
 * flag. Both branches set all three, so a recycled holder shows the state of the row it now holds.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ItemAddressUsedBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ReleaseAddressBinder extends QuickViewBindingItemBinder<AddressUsedBean, ItemAddressUsedBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemAddressUsedBinding> holder, AddressUsedBean data) {
        holder.getViewBinding().tvAddressUsed.setText(data.getName());
        if (data.isSelect()) {
            Glide.with(getContext()).load(R.drawable.address_select).into(holder.getViewBinding().ivAddressUsedLoc);
            // Tints the icon with the theme's main color, matching the text color set on the next
            // line.
            MyThemeUtils.setImageViewColor(holder.getViewBinding().ivAddressUsedLoc);
            holder.getViewBinding().tvAddressUsed.setTextColor(MyThemeUtils.mMainColorRes);
        } else {
            Glide.with(getContext()).load(R.drawable.lable_address_gray).into(holder.getViewBinding().ivAddressUsedLoc);
            // Clears the tint so a holder that last showed a selected row does not tint the gray
            // icon. The text falls back to color_666666.
            MyThemeUtils.setImageViewColorClear(holder.getViewBinding().ivAddressUsedLoc);
            holder.getViewBinding().tvAddressUsed.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public ItemAddressUsedBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemAddressUsedBinding.inflate(layoutInflater, viewGroup, false);
    }
}
