/*
 * Binds an advertisement block on the home list. It picks a transparent or white background,
 * optionally sizes a divider below the block, and then hands the ad entries and the shared
 * MainViewModel to the custom ad view. The view model is given at construction and reused on every
 * bind, so one binder instance serves all ad rows.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeAdBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ColorUtils;

/**
 * @Describe 广告位
 */
public class HomeAdBinder extends QuickViewBindingItemBinder<HomeData.Ad, LayoutHomeAdBinding> {

    /**
     * Passed on unchanged to the ad view on each bind; this binder does not read it itself.
     */
    private MainViewModel mViewModel;

    public HomeAdBinder(MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeAdBinding> holder, HomeData.Ad data) {
        LayoutHomeAdBinding vb = holder.getViewBinding();

        if (data.is_transparent) {
            vb.flHomeAd.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.flHomeAd.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        // The divider is resized only for a positive margin. At zero or below, its layout params
        // are left as they were, so its height stays at whatever the layout or an earlier bind of
        // the same holder gave it.
        if (data.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(layoutParams);
        }

        vb.ad.setData(data.list, mViewModel);
    }

    @Override
    public LayoutHomeAdBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return LayoutHomeAdBinding.inflate(inflater, parent, false);
    }


}
