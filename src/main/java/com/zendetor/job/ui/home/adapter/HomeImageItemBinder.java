/*
 * Binds one cell of an image grid. It sizes the image so that rowCount cells plus their gaps fill
 * the app screen width, rounds the card corners by the given radius, and loads the image with
 * Glide. Both values come from the parent image block and stay fixed for this binder.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeImageBinding;
import com.zendetor.job.utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ScreenUtils;

public class HomeImageItemBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeImageBinding> {

    /**
     * This is the number of columns. It must be at least 1, because the width is divided by it;
     * the parent block returns before creating this binder when the style is 0 or less.
     */
    private int rowCount;
    private int imgRadius;

    public HomeImageItemBinder(int rowCount, int imgRadius) {
        this.rowCount = rowCount;
        this.imgRadius = imgRadius;
    }

    @Override
    public void convert(BinderVBHolder<ItemHomeImageBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        ItemHomeImageBinding vb = holder.getViewBinding();

        ViewGroup.LayoutParams layoutParams = vb.ivSpecial.getLayoutParams();
        //宽度均分 16 + 6 所有的分割线
        layoutParams.width = (ScreenUtils.getAppScreenWidth() - DensityUtil.dp2px(getContext(), 16 + 6 + ((rowCount - 1) * 10))) / rowCount;
        holder.getViewBinding().ivSpecial.setLayoutParams(layoutParams);

        // The radius is given in dp and is converted to pixels before it is set on the card.
        vb.cvSpecial.setRadius(DensityUtil.dp2px(getContext(), imgRadius));

        Glide.with(getContext()).load(data.getImage()).into(vb.ivSpecial);
    }

    @Override
    public ItemHomeImageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHomeImageBinding.inflate(inflater, parent, false);
    }
}
