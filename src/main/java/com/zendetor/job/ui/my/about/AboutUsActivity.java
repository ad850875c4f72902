/*
 * Shows the About screen. initData sets the title, loads the app icon through Glide and shows the
 * version name. setListener wires the back button and five link rows to listener classes, each
 * built with this activity. Three of those rows go through ClickUtils.viewClick, while the back
 * button and the first two links use plain setOnClickListener.
 */
package com.zendetor.job.ui.my.about;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import app.about.link.PermissionListClickListener;
import app.job.lambda.ui.my.about.AboutUsBackClickListener;
import app.about.link.PersonalInfoClickListener;
import app.about.link.PrivacyPolicyClickListener;
import app.about.link.UserAgreementClickListener;
import app.about.link.ThirdShareClickListener;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");

        // Glide.with(this) ties the icon load to this activity's lifecycle.
        RequestManager requestManager = Glide.with(this);
        // 获取应用图标
        Drawable appIcon = AppUtils.getAppIcon();
        // The icon is an in-memory Drawable from AppUtils, so Glide loads it without a network
        // request.
        requestManager.load(appIcon).into(binding.ivAboutUsLogo);


        // The version text comes from AppUtils.getAppVersionName() and is shown after the fixed
        // prefix "当前版本 ".
        binding.tvAboutUsVer.setText("当前版本 " + AppUtils.getAppVersionName());
    }


    /**
     * Left empty: everything this screen shows is local app info set in initData.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        // Each listener takes the activity so it can act on it when clicked.
        binding.titleAboutUs.ivLeft.setOnClickListener(new AboutUsBackClickListener(this));

        binding.tvAboutUsTerms.setOnClickListener(new UserAgreementClickListener(this));

        binding.tvAboutUsPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        // The permission, personal-info and third-share rows are registered through
        // ClickUtils.viewClick instead of directly.
        ClickUtils.viewClick(binding.tvAuthManager, new PermissionListClickListener(this));
        ClickUtils.viewClick(binding.tvPersonalInfoList, new PersonalInfoClickListener(this));

        ClickUtils.viewClick(binding.tvThirdShareList, new ThirdShareClickListener(this));

    }

}
