/*
 * Click handler for the picture in the daily ad dialog. It tears down the countdown state it
 * shares with the fragment, namely the same timer, timer task and dialog fields that
 * AdCountdownTask clears. Then it opens the ad's link in the in-app web view.
 */
package com.zendetor.job.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.List;

/**
 * The picture of the daily ad dialog: closes the dialog (and its countdown) and opens the ad's
 * link, when it has one.
 */
public final class AdClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final BannerBean.Ads.Ad ad;
    public final List<BannerBean.Ads.Ad> banners;

    public AdClickListener(HomeFragment fragment, BannerBean.Ads.Ad ad, List<BannerBean.Ads.Ad> banners) {
        this.fragment = fragment;
        this.ad = ad;
        this.banners = banners;
    }

    @Override
    public void onClick(View view) {
        // The timer and its task are cancelled and nulled before dismissing. This keeps the
        // countdown from ticking against a closed dialog and lets the countdown's own teardown
        // find nothing left to cancel.
        if (fragment.mAdTimer != null) {
            fragment.mAdTimer.cancel();
            fragment.mAdTimer = null;
        }
        if (fragment.mAdTimerTask != null) {
            fragment.mAdTimerTask.cancel();
            fragment.mAdTimerTask = null;
        }
        // The isShowing check avoids dismissing a dialog that has already closed.
        if (fragment.mAdDDialog != null && fragment.mAdDDialog.isShowing()) {
            fragment.mAdDDialog.dismiss();
        }
        // An ad without a URL only closes the dialog.
        if (ad != null && !TextUtils.isEmpty(ad.getUrl())) {
            WebViewActivity.skipTo(fragment, ad.getUrl(), ad.getTitle(), true);
        }
    }
}
