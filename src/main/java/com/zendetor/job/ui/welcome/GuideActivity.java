/*
 * Shows the onboarding pages, one per guide image listed in the app config, through the guide view
 * and its adapter. initData builds matching lists of image URLs and empty names before handing
 * both to the view, and setListener gives the enter and skip button ids to GuidePageListener. The
 * screen is opened for a result through skipTo.
 */
package com.zendetor.job.ui.welcome;

import android.os.Bundle;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityGuideBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<MainViewModel, ActivityGuideBinding> {

    private List<String> mUrls, mNames;
    private List<ConfigBean.AppGuideImage> mGuideImages;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The config must already be loaded here, since the image list is read from it directly.
        mGuideImages = SystemConst.getConfig().getAppGuideImage();
        mUrls = new ArrayList<>();
        mNames = new ArrayList<>();
        for (ConfigBean.AppGuideImage image : mGuideImages) {
            mUrls.add(image.getUrl());
            // Adds one empty name per image so the names list keeps the same length and order as
            // the URLs; no captions are shown.
            mNames.add("");
        }

        // The adapter is attached before setData supplies the pages it will bind.
        binding.guide.setAdapter(new GuideAdapter(this));
        binding.guide.setData(mUrls, mNames);
    }

    @Override
    public void setListener() {
        // 进入和跳过按钮
        binding.guide.setEnterSkipViewIdAndDelegate(R.id.bt_enter, R.id.tv_skip, new GuidePageListener(this));
    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        // Forwards the caller's request code so the caller can tell this screen's result apart
        // from others it started.
        activity.skipIntentForResult(GuideActivity.class, requestCode);
    }

    @Override
    public ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }
}
