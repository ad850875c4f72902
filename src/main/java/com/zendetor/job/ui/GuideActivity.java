/*
 * Shows a full-screen swipeable banner of guide images whose URLs come from the stored app config,
 * loading each page with Glide. When the user taps the enter button or the skip text, it stores
 * false for the show-guide setting and opens the main screen, using request code 1002 for a
 * company account and 1001 otherwise, then finishes.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<MainViewModel, ActivityGuideBinding> {
    private List<ConfigBean.AppGuideImage> mGuideImages;
    private List<String> mUrls;
    private List<String> mNames;

    public static void skipTo(BaseActivity mActivity, int requestCode) {
        mActivity.skipIntentForResult(GuideActivity.class, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setFullScren();
        mGuideImages = SystemConst.getConfig().getAppGuideImage();

        mUrls = new ArrayList<>();
        mNames = new ArrayList<>();
        for (ConfigBean.AppGuideImage appGuideImage : mGuideImages) {
            mUrls.add(appGuideImage.getUrl());
            // One empty caption per URL keeps the name list the same length as the URL list passed
            // to setData.
            mNames.add("");
        }

        // Each page is an ImageView and each model a URL string; centerCrop fills the page and
        // dontAnimate turns off Glide's transition.
        binding.guide.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
            Glide.with(getContext())
                    .load(model)
                    .centerCrop()
                    .dontAnimate()
                    .into(itemView);
        });

        binding.guide.setData(mUrls, mNames);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        binding.guide.setEnterSkipViewIdAndDelegate(R.id.bt_enter, R.id.tv_skip, () -> {
            SystemConst.setShowGuide(false);
            skipMainPage();
        });
    }

    @Override
    protected ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    private void skipMainPage() {
        LoginBean loginBean = SystemConst.getLoginBean();
        // A null login bean takes the 1001 branch.
        if (loginBean != null && loginBean.isCompanyAccount()) {
            MainActivity.skipTo(this, "", 1002);
        } else {
            MainActivity.skipTo(this, "", 1001);
        }
        // Finishing removes the guide from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }
}
