/*
 * One click opens the licence link held in the fragment's config in WebViewActivity under a fixed
 * title.
 */
package com.zendetor.job.ui.home;

import android.view.View;

import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * A licence line of the home footer: opens the site's telecom business licence page.
 */
public final class LicenseClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LicenseClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // mConfigBean is read without a null check, so the config must be loaded before this line
        // can be clicked.
        WebViewActivity.skipTo(fragment, fragment.mConfigBean.getTelecom_business_license_link(), "增值电信经营许可证", false);
    }
}
