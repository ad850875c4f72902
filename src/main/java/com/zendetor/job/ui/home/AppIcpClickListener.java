/*
 * Click handler for the footer filing number. It opens the filing link stored in the fragment's
 * site configuration in the in-app web view.
 */
package com.zendetor.job.ui.home;

import android.view.View;

import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * The app filing number of the home footer: opens the filing record page.
 */
public final class AppIcpClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AppIcpClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // mConfigBean is read without a null check, so the configuration must already be loaded
        // when the footer is clicked.
        WebViewActivity.skipTo(fragment, fragment.mConfigBean.getApp_filing_code_link(), "APP备案编号", false);
    }
}
