/*
 * Shows the app's about page: a title, the launcher icon and version name read at runtime, and
 * rows that open the user agreement and privacy policy in WebViewActivity. There is no data to
 * load, so loadData is empty.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    private String mUserAgreement;
    private String mPrivacyPolicy;
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");

        // Glide loads the icon drawable from AppUtils, so the logo matches the installed app's
        // icon.
        Glide.with(this).load(AppUtils.getAppIcon()).into(binding.ivAboutUsLogo);
        binding.tvAboutUsVer.setText("当前版本 " + AppUtils.getAppVersionName());

    }


    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(v -> finish());
        // Both links pass a page title and true as the last argument to WebViewActivity.skipTo,
        // and carry the same query parameter.
        binding.tvAboutUsTerms.setOnClickListener(view -> WebViewActivity.skipTo(AboutUsActivity.this, "https://jobsite.example/seekwap" +
                "/account/agreement"+"?from=shanyan", "用户协议", true));
        binding.tvAboutUsPrivacy.setOnClickListener(view -> WebViewActivity.skipTo(AboutUsActivity.this, "https://jobsite.example/seekwap" +
                "/account/privacypolicy"+"?from=shanyan", "隐私政策", true));
    }

}
