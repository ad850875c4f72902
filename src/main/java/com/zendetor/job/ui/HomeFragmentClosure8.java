/*
 * Sets up the home header's announcement ticker once announcements load. A vertical banner with a
 * zoom-out page transition shows the items. Tapping one opens either an external link or the
 * announcement detail screen, and the "more" link opens the full announcement list.
 */
package com.zendetor.job.ui;

import com.zendetor.job.adapter.AnnouncementAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ZoomOutPageTransformer;

class HomeFragmentClosure8 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<AnnouncementBean> {
    final HomeFragment fragment;

    HomeFragmentClosure8(HomeFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(AnnouncementBean data) {
        fragment.mHeaderBinding.info.banner.setAdapter((new AnnouncementAdapter(data.getItems())))
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(new ZoomOutPageTransformer());
        fragment.mHeaderBinding.info.banner.setOnBannerListener((data1, position) -> {
            AnnouncementBean.Items items = (AnnouncementBean.Items)data1;
            // Type 2 treats the content field as a URL to open in the web view; any other type
            // opens the in-app detail screen by id.
            if (items.getType()==2){
                //跳转外链
                WebViewActivity.skipTo(fragment,items.getContent(),items.getTitle(),true);
            }else {
                AnnouncementDetailActivity.skipTo(fragment, items.getId());
            }
        });

        // This listener is set again on every successful response; it does not depend on the data.
        fragment.mHeaderBinding.info.tvMore.setOnClickListener(v -> fragment.skipIntent(AnnouncementListActivity.class));
    }
}
