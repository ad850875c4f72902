/*
 * Renders the home carousel row. It styles the background and bottom divider, sets the carousel
 * height from the style code and the screen width, and then attaches a new image adapter and
 * rectangle indicator built from the data's ad list. Taps on carousel pages go to a listener that
 * is handed this binder.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeBannerBinding;
import com.zendetor.job.utils.DensityUtil;
import com.youth.banner.indicator.RectangleIndicator;

import lib.app.main.ui.home.listener.HomeBannerClickListener;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 轮播banner
 */
public class HomeBannerBinder extends QuickViewBindingItemBinder<HomeData.Banner, LayoutHomeBannerBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeBannerBinding> holder, HomeData.Banner data) {
        LayoutHomeBannerBinding vb = holder.getViewBinding();

        //背景色
        if (data.is_transparent) {
            vb.frameHomeBanner.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.frameHomeBanner.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        //分割线
        if (data.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(layoutParams);
        }

        //按样式设置轮播高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vb.banner.getLayoutParams();
        // The height keeps a fixed ratio to the screen width: 200/690 for style 1 and 280/690
        // otherwise. On a 1080 px wide screen that gives 313 px and 438 px, since integer division
        // drops the fraction.
        if (data.style == 1) {
            lp.height = (ScreenUtils.getScreenWidth() * 200) / 690;
        } else {
            lp.height = (ScreenUtils.getScreenWidth() * 280) / 690;
        }
        vb.banner.setLayoutParams(lp);

        // The ads are copied into a new list, so the default item added below never enters the
        // data's own list, and a null list counts as empty.
        List<BannerBean.Ads.Ad> temps = new ArrayList<>();
        if (data.list != null) {
            temps.addAll(data.list);
        }
        //当为空时添加一个默认项
        if (temps.size() == 0) {
            temps.add(new BannerBean.Ads.Ad());
        }
        // A new adapter and a new indicator are created on every bind. They replace whatever a
        // reused holder carried from its last row.
        vb.banner.setAdapter(new HomeBannerImageAdapter(getContext(), temps)).setIndicator(new RectangleIndicator(getContext()));

        //轮播图点击
        vb.banner.setOnBannerListener(new HomeBannerClickListener(this));
    }

    @Override
    public LayoutHomeBannerBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return LayoutHomeBannerBinding.inflate(inflater, parent, false);
    }
}
