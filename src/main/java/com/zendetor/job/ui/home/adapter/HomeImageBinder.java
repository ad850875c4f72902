/*
 * Binds a block of images laid out in a grid. After styling the background and divider, it uses
 * the style value as the column count. It then builds a nested BinderAdapter whose single item
 * binder sizes each image for that count, and registers a click listener that receives this
 * binder. A style of zero or less skips the grid setup.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.LayoutHomeImageBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.click.ClickUtils;

import lib.app.main.ui.home.listener.HomeImageClickListener;
import com.blankj.utilcode.util.ColorUtils;

/**
 * @Describe 大图
 */
public class HomeImageBinder extends QuickViewBindingItemBinder<HomeData.Image, LayoutHomeImageBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeImageBinding> holder, HomeData.Image data) {
        LayoutHomeImageBinding vb = holder.getViewBinding();

        //背景色
        if (data.is_transparent) {
            vb.flHomeImage.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.flHomeImage.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        //分割线
        if (data.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(layoutParams);
        }

        //样式
        int rowCount = data.style;
        // Returning here keeps GridLayoutManager from getting a span count below 1, which it
        // rejects with an exception. The nested list is then left as a previous bind set it.
        if (rowCount <= 0) {
            return;
        }

        BinderAdapter adapter = new BinderAdapter();
        // The column count and corner radius go into the item binder, so every cell gets the same
        // width and rounding.
        adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeImageItemBinder(rowCount, data.img_radius));
        vb.rlImage.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), rowCount);
        vb.rlImage.setLayoutManager(gridLayoutManager);

        adapter.setList(data.list);

        //设置点击监听
        ClickUtils.adapterItemClick(adapter, new HomeImageClickListener(this));
    }

    @Override
    public LayoutHomeImageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return LayoutHomeImageBinding.inflate(inflater, parent, false);
    }
}
