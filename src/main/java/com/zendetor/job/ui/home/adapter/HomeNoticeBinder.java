/*
 * Binds the announcement strip. It styles the background and divider, shows an optional icon on
 * the left, and runs the notice list through a Banner of titles with a zoom-out page transition.
 * Taps on a title and taps on the more button go to two separate listeners, each built with this
 * binder.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeNoticeBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.ImgUtils;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import lib.app.main.ui.home.listener.HomeNoticeBannerListener;
import lib.app.main.ui.home.listener.HomeNoticeMoreClickListener;
import com.blankj.utilcode.util.ColorUtils;

public class HomeNoticeBinder extends QuickViewBindingItemBinder<HomeData.Notice, LayoutHomeNoticeBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeNoticeBinding> holder, HomeData.Notice data) {
        LayoutHomeNoticeBinding vb = holder.getViewBinding();

        //背景色
        if (data.is_transparent) {
            vb.cslInfo.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.cslInfo.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        //分割线
        if (data.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(layoutParams);
        }

        //左侧菜单icon
        if (!TextUtils.isEmpty(data.icon)) {
            ImgUtils.load(getContext(), data.icon, vb.ivInfo);
        }

        // A new AnnouncementAdapter is built from the notice list on every bind, so the banner
        // always pages through the current row's notices.
        vb.banner.setAdapter(new AnnouncementAdapter(data.list))
                .setOrientation(1)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setOnBannerListener(new HomeNoticeBannerListener(this));
        vb.tvMore.setOnClickListener(new HomeNoticeMoreClickListener(this));
    }

    @Override
    public LayoutHomeNoticeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return LayoutHomeNoticeBinding.inflate(inflater, parent, false);
    }
}
