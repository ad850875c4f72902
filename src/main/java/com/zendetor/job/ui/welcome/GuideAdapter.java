/*
 * Banner adapter for the guide pages: for each page the banner passes in an ImageView and the
 * page's URL string, and the adapter loads that URL into the view with Glide, cropped to fill it.
 */
package com.zendetor.job.ui.welcome;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 引导页图片
 * <p>
 * Fills each page of the guide pager with its picture (the URL is the page's model).
 */
public class GuideAdapter implements BGABanner.Adapter<ImageView, String> {
    private final GuideActivity activity;

    public GuideAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide is bound to the guide activity, so its loads follow that screen's lifecycle;
        // dontAnimate shows each picture at once, and centerCrop matches the scale type set on the
        // view above.
        Glide.with(activity)
                .load(model)
                .centerCrop()
                .dontAnimate()
                .into(itemView);
    }
}
