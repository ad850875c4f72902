package com.zendetor.job.ui.my.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import app.job.lambda.ui.my.about.AboutUsAuthManagerClickListener;
import app.job.lambda.ui.my.about.AboutUsBackClickListener;
import app.job.lambda.ui.my.about.AboutUsPersonalInfoClickListener;
import app.job.lambda.ui.my.about.AboutUsPrivacyClickListener;
import app.job.lambda.ui.my.about.AboutUsTermsClickListener;
import app.job.lambda.ui.my.about.AboutUsThirdShareClickListener;
import f.d.a.a.c_2;
import f.d.a.a.x;
import f.e.a.b_2;
import f.e.a.i_2;

/**
 * About screen: shows the app icon, the version text and links to the legal and privacy pages.
 */
public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");

        // The icon is loaded with the image loader tied to this activity.
        i_2 requestManager = b_2.g(this);
        // 获取应用图标
        String packageName = c_2.w0().getPackageName();
        // With no package name the lookup is skipped and appIcon stays null.
        boolean noPackageName = x.f(packageName);
        Drawable appIcon = null;
        if (!noPackageName) {
            try {
                PackageManager packageManager = c_2.w0().getPackageManager();
                // Flag 0 asks for basic package info only; the package is looked up by its own
                // name.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    appIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        requestManager.f(appIcon).I(binding.ivAboutUsLogo);


        // The version text comes from c_2.z0() and is shown after the fixed prefix "当前版本 ".
        binding.tvAboutUsVer.setText("当前版本 " + c_2.z0());
    }


    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(new AboutUsBackClickListener(this));

        binding.tvAboutUsTerms.setOnClickListener(new AboutUsTermsClickListener(this));

        binding.tvAboutUsPrivacy.setOnClickListener(new AboutUsPrivacyClickListener(this));
        // These three links go through ClickUtils.viewClick while the links above set plain click
        // listeners; both kinds open pages from this activity.
        ClickUtils.viewClick(binding.tvAuthManager, new AboutUsAuthManagerClickListener(this));
        ClickUtils.viewClick(binding.tvPersonalInfoList, new AboutUsPersonalInfoClickListener(this));

        ClickUtils.viewClick(binding.tvThirdShareList, new AboutUsThirdShareClickListener(this));

    }

}
