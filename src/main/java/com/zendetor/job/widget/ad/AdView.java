package com.zendetor.job.widget.ad;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位
 * <p>
 * Shows one advertisement slot of a banner reply: its pictures in a carousel (one picture stands
 * still, several turn over with dots), optionally with rounded corners. A tap opens the ad's link:
 * a site route (starting with "/") moves the main screen to that tab, any other URL opens in the
 * web page screen. An empty slot hides the view.
 * <p>
 * When the layout gives it no fixed height, the view is as high as 200/690 of its width, the
 * proportion of the site's ad pictures.
 */
public class AdView extends FrameLayout {
    /** Height to width of an ad picture when the layout does not fix the height. */
    private static final float DEFAULT_RATIO = 200f / 690f;

    private final Banner<BannerBean.Ads.Ad, AdImageAdapter> mBanner;
    private final List<BannerBean.Ads.Ad> mAds = new ArrayList<>();
    private MainViewModel mViewModel;
    private float mRadius;
    private boolean mLifecycleBound;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBanner = new Banner<>(context);
        addView(mBanner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    /**
     * Shows the ads of one slot with square corners; a null or empty list hides the view.
     */
    public void setData(List<BannerBean.Ads.Ad> list, MainViewModel viewModel) {
        setData(list, 0f, viewModel);
    }

    /**
     * Shows the ads of one slot with corners rounded by {@code radius} pixels; a null or empty
     * list (or one whose ads all lack a picture) hides the view.
     */
    public void setData(List<BannerBean.Ads.Ad> list, float radius, MainViewModel viewModel) {
        mViewModel = viewModel;
        mRadius = radius;
        mAds.clear();
        if (list != null) {
            for (BannerBean.Ads.Ad ad : list) {
                if (ad != null && !TextUtils.isEmpty(ad.getImage())) {
                    mAds.add(ad);
                }
            }
        }
        if (mAds.isEmpty()) {
            mBanner.stop();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        bindLifecycle();
        mBanner.setAdapter(new AdImageAdapter(new ArrayList<>(mAds)));
        if (mRadius > 0) {
            mBanner.setBannerRound(mRadius);
        }
        if (mAds.size() > 1) {
            mBanner.setIndicator(new CircleIndicator(getContext()));
            mBanner.isAutoLoop(true);
            mBanner.start();
        } else {
            mBanner.removeIndicator();
            mBanner.isAutoLoop(false);
            mBanner.stop();
        }
        mBanner.setOnBannerListener((data, position) -> openAd(data));
    }

    /** The ads shown now (those with a picture). */
    public List<BannerBean.Ads.Ad> getData() {
        return new ArrayList<>(mAds);
    }

    /** The view model handed in with the data, for screens that read it back. */
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    private void openAd(BannerBean.Ads.Ad ad) {
        if (ad == null || TextUtils.isEmpty(ad.getUrl())) {
            return;
        }
        String url = ad.getUrl().trim();
        String title = ad.getTitle() == null ? "" : ad.getTitle();
        if (url.startsWith("/")) {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(url, title));
        } else {
            WebViewActivity.skipTo(getContext(), url, title, true);
        }
    }

    /** Lets the carousel pause and resume with the screen it is on. */
    private void bindLifecycle() {
        if (mLifecycleBound) {
            return;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner) {
            mBanner.addBannerLifecycleObserver((LifecycleOwner) context);
            mLifecycleBound = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round((width - getPaddingLeft() - getPaddingRight()) * DEFAULT_RATIO)
                    + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        mBanner.stop();
        super.onDetachedFromWindow();
    }

    /** One full-size picture per ad. */
    static class AdImageAdapter extends BannerImageAdapter<BannerBean.Ads.Ad> {
        AdImageAdapter(List<BannerBean.Ads.Ad> ads) {
            super(ads);
        }

        @Override
        public void onBindView(BannerImageHolder holder, BannerBean.Ads.Ad data, int position, int size) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(holder.itemView).load(data.getImage()).into(holder.imageView);
        }
    }
}
