/*
 * Binds the "add" entry of a category block. Its only work is to recolour the entry's two text
 * views with a colour string fixed when the binder is constructed.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.databinding.ItemHomePositionAddBinding;
import com.zendetor.job.utils.MyUtils;

public class HomeSubareatemAddBinder extends QuickViewBindingItemBinder<HomeSubareaAddBean, ItemHomePositionAddBinding> {
    /**
     * The colour string comes from the block's major_color and may be null or empty.
     */
    private String color;

    public HomeSubareatemAddBinder(String color) {
        this.color = color;
    }

    @Override
    public ItemHomePositionAddBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomePositionAddBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomePositionAddBinding> binderVBHolder, HomeSubareaAddBean homeSubareaAddBean) {
        ItemHomePositionAddBinding binding = binderVBHolder.getViewBinding();
        // A null or empty colour skips parsing, so both texts keep the colours from the layout.
        if (!TextUtils.isEmpty(color)) {
            int parseColor = MyUtils.parseColor(color);
            binding.tvAdd.setTextColor(parseColor);
            // Both texts get the same parsed colour.
            binding.tvAdd2.setTextColor(parseColor);
        }
    }
}
