/*
 * Handles a successful banner response for the home fragment. It replaces the fragment's shared ad
 * list with the returned items, puts an image adapter and rectangle indicator on the header
 * banner, and sends taps on an ad to a web page.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;

import com.zendetor.job.adapter.BannerImageAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.youth.banner.indicator.RectangleIndicator;

class HomeFragmentClosure5 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<BannerBean> {
    final HomeFragment fragment;

    HomeFragmentClosure5(HomeFragment fragment) {
        // OnCallback is an inner class of BaseFragment, so the constructor binds it to this
        // fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BannerBean data) {
        fragment.mAdvertises.clear();
        fragment.mAdvertises.addAll(data.getAds().getAd23());
        // An empty response gets one blank placeholder ad so the banner still has an item to show.
        if (fragment.mAdvertises.size() == 0) {
            fragment.mAdvertises.add(new BannerBean.Ads.Ad23());
        }
        fragment.mHeaderBinding.banner.setAdapter(new BannerImageAdapter(fragment.getContext(),fragment.mAdvertises))
                .setIndicator(new RectangleIndicator(fragment.getContext()));
        fragment.mHeaderBinding.banner.setOnBannerListener((data1, position) -> {
            BannerBean.Ads.Ad23 advertises=(BannerBean.Ads.Ad23)data1;
            // Taps on ads with an empty URL do nothing.
            if (!TextUtils.isEmpty(advertises.getUrl())) WebViewActivity.skipTo(fragment,advertises.getUrl(),advertises.getTitle(),true);
        });
    }
}
