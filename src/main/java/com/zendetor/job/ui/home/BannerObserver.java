/*
 * Receives every advertisement reply on the home page. Which module a reply fills is decided by
 * peeking at the head of the fragment's pending module list. slot() turns one slot of the reply
 * into a flat list of common Ad items. Replies for the ad dialog bypass the module queue.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;

import java.util.ArrayList;
import java.util.List;

/**
 * Advertisement replies of the home page. A reply holding the once-a-day slot 32 is shown as the
 * ad dialog; any other follows the module at the head of the queue: the carousel module asked for
 * slot 23, an ad module for slot 24 or 25 (style 9 and style 25 ask for 25). The module is added
 * to the list and the page goes on with the next module.
 */
public final class BannerObserver implements Observer<Resource<BannerBean>> {
    public final HomeFragment fragment;

    public BannerObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<BannerBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean data) {
                // A null reply is treated like a reply with no ads, so each branch receives empty
                // lists instead of failing.
                BannerBean.Ads ads = data == null ? null : data.getAds();
                // The head module is only read, not removed. When the list is empty, the type is
                // an empty string and no module branch matches.
                PageConfigData.ContentBean head = fragment.mLoadContentList.isEmpty() ? null : fragment.mLoadContentList.get(0);
                String type = head == null ? "" : head.getType();
                // Slot 32 takes priority over whatever module is waiting. This branch does not
                // call setCustomPage, so the queue only advances on other replies.
                if (ads != null && ads.getAd32() != null) {
                    fragment.showAdDialog(slot(ads, "32"));
                } else if ("swipe".equals(type)) {
                    HomeData.Banner banner = new HomeData.Banner();
                    fragment.setBaseData(banner);
                    banner.list = slot(ads, "23");
                    fragment.mJobAdapter.addData(banner);
                    fragment.setCustomPage();
                } else if ("ad".equals(type)) {
                    HomeData.Ad ad = new HomeData.Ad();
                    fragment.setBaseData(ad);
                    // The slot is chosen from the head's style and the page mode. Because head is
                    // non-null whenever the type is "ad", adSlot never sees null.
                    ad.list = slot(ads, adSlot(head));
                    fragment.mJobAdapter.addData(ad);
                    fragment.setCustomPage();
                }
            }
        });
    }

    /**
     * The slot an ad module asked for, as in HomeFragment.setCustomPage.
     */
    private String adSlot(PageConfigData.ContentBean head) {
        // For example, style 9 gives "25" in any mode, and style 25 gives "25" only when isJobType
        // is false. Style 25 in job mode, or any other style, gives "24".
        if (head.getStyle() == 9 || (!fragment.isJobType && head.getStyle() == 25)) {
            return "25";
        }
        return "24";
    }

    /**
     * The advertisements of one slot, or an empty list when the reply has none for it. The reply
     * holds a field per slot; the carousel's own item type is copied into the common one.
     */
    static List<BannerBean.Ads.Ad> slot(BannerBean.Ads ads, String slot) {
        // A fresh list is always returned, never null, so callers can store it directly in a
        // module.
        List<BannerBean.Ads.Ad> list = new ArrayList<>();
        if (ads == null) {
            return list;
        }
        // A slot string not listed here falls through and yields an empty list.
        switch (slot) {
            case "23":
                if (ads.getAd23() != null) {
                    // Slot 23 has its own item type, so only image, URL and title are copied into
                    // each common Ad. Any other field of Ad23 is not carried over.
                    for (BannerBean.Ads.Ad23 item : ads.getAd23()) {
                        BannerBean.Ads.Ad ad = new BannerBean.Ads.Ad();
                        ad.setImage(item.getImage());
                        ad.setUrl(item.getUrl());
                        ad.setTitle(item.getTitle());
                        list.add(ad);
                    }
                }
                break;
            case "24":
                addAll(list, ads.getAd24());
                break;
            case "25":
                addAll(list, ads.getAd25());
                break;
            case "32":
                addAll(list, ads.getAd32());
                break;
            case "26":
                addAll(list, ads.getAd26());
                break;
            case "27":
                addAll(list, ads.getAd27());
                break;
            case "35":
                addAll(list, ads.getAd35());
                break;
            case "36":
                addAll(list, ads.getAd36());
                break;
            case "37":
                addAll(list, ads.getAd37());
                break;
        }
        return list;
    }

    /**
     * A null slot field adds nothing instead of throwing.
     */
    private static void addAll(List<BannerBean.Ads.Ad> list, List<BannerBean.Ads.Ad> items) {
        if (items != null) {
            list.addAll(items);
        }
    }
}
