/*
 * Applies a company verification status response to the screen. For company credit and real-name
 * it stores the flag on the activity, where the flag decides whether a row click does anything. It
 * also styles the label and hides the child row when verified, or shows it when not. The on-site
 * label is only styled and keeps no flag.
 */
package com.zendetor.job.ui.my.company.verification;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyVerificationStatusBean;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;

public class PlatformVerificationActivityClosure2 extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding>.OnCallback<CompanyVerificationStatusBean> {

    private final PlatformVerificationActivity verificationActivity;
    /**
     * Response wrapper given at construction; the status flags below are read from its data rather
     * than from the onSuccess argument.
     */
    private final Resource<CompanyVerificationStatusBean> resource;

    public PlatformVerificationActivityClosure2(PlatformVerificationActivity verificationActivity, Resource<CompanyVerificationStatusBean> resource) {
        verificationActivity.super();
        this.verificationActivity = verificationActivity;
        this.resource = resource;
    }

    @Override
    public void onSuccess(CompanyVerificationStatusBean data) {
        // A null response leaves every label and both flags as they were.
        if (data != null) {
            //企业信用
            verificationActivity.isCompanyVerification = resource.data.isCompanyAuth();
            verificationActivity.verificationStatus(verificationActivity.isCompanyVerification, verificationActivity.binding.tvCompanyVerificationStatus);
            if (verificationActivity.isCompanyVerification) {
                // Both description texts match except for the trailing colon on the unverified
                // one.
                verificationActivity.binding.tvCompanyDes.setText("通过支付宝芝麻企业信用验证企业信息的真实性和合法性，点击下方芝麻企业信用快速认证");
                verificationActivity.binding.rlCompanyVerificationChild.setVisibility(View.GONE);
            } else {
                verificationActivity.binding.tvCompanyDes.setText("通过支付宝芝麻企业信用验证企业信息的真实性和合法性，点击下方芝麻企业信用快速认证:");
                verificationActivity.binding.rlCompanyVerificationChild.setVisibility(View.VISIBLE);
            }

            //个人认证
            verificationActivity.isRealNameVerification = resource.data.isRealNameAuth();
            verificationActivity.verificationStatus(verificationActivity.isRealNameVerification, verificationActivity.binding.tvRealNameVerificationStatus);
            if (verificationActivity.isRealNameVerification) {
                verificationActivity.binding.rlRealNameChild.setVisibility(View.GONE);
            } else {
                verificationActivity.binding.rlRealNameChild.setVisibility(View.VISIBLE);
            }
            verificationActivity.verificationStatus(resource.data.isFieldAuth(), verificationActivity.binding.tvOnSiteVerificationStatus);
        }
    }
}
