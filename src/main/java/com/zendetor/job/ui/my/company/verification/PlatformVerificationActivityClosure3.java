/*
 * Handles the company verification request. It dismisses the loading dialog when the call
 * completes. When a non-empty apply result comes back, it opens that result in the in-app web
 * view, wrapped in a two-level Alipay link.
 */
package com.zendetor.job.ui.my.company.verification;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyVerificationBean;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;

import android.text.TextUtils;

import java.net.URLEncoder;

public class PlatformVerificationActivityClosure3 extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding>.OnCallback<CompanyVerificationBean> {

    private final PlatformVerificationActivity verificationActivity;

    public PlatformVerificationActivityClosure3(PlatformVerificationActivity verificationActivity) {
        verificationActivity.super();
        this.verificationActivity = verificationActivity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Pairs with showLoading in companyVerification.
        verificationActivity.cancelLoading();
    }

    @Override
    public void onSuccess(CompanyVerificationBean data) {
        if (data != null && !TextUtils.isEmpty(data.getApply_result())) {
            LogUtils.v("resource : " + data.getBiz_no());
            String alPayUrlPre = "https://render.alipay.com/p/s/i/?scheme=";
            String alPayUrl = "alipays://platformapi/startapp?appId=20000067&url=";
            alPayUrl += URLEncoder.encode(data.getApply_result());
            // Encoding twice nests the scheme link: an apply result a=b becomes a%3Db in the inner
            // link. The outer encoding then turns that into a%253Db and turns the inner :, /, ?
            // and & into %3A, %2F, %3F and %26.
            alPayUrl = alPayUrlPre + URLEncoder.encode(alPayUrl);
            WebViewActivity.skipTo(verificationActivity.getContext(), alPayUrl, "", false);
        }
    }
}
