/*
 * Carousel click handler for the home banner binder. It checks the clicked item's type and opens
 * only ads that carry a non-empty URL.
 */
package lib.app.main.ui.home.listener;

import android.text.TextUtils;

import com.youth.banner.listener.OnBannerListener;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.ui.home.adapter.HomeBannerBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * A picture of the home carousel: opens its link in the web view. The empty placeholder picture
 * has no link and does nothing.
 */
public final class HomeBannerClickListener implements OnBannerListener<Object> {
    public final HomeBannerBinder binder;

    public HomeBannerClickListener(HomeBannerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Data that is not an Ad, including null, is ignored. The position argument is never used.
        if (!(data instanceof BannerBean.Ads.Ad)) {
            return;
        }
        BannerBean.Ads.Ad ad = (BannerBean.Ads.Ad) data;
        // An Ad with an empty or null URL is also skipped, so only a real link starts the web
        // view.
        if (!TextUtils.isEmpty(ad.getUrl())) {
            // Started from the binder's context, with the ad's own title and the flag set to true.
            WebViewActivity.skipTo(binder.getContext(), ad.getUrl(), ad.getTitle(), true);
        }
    }
}
