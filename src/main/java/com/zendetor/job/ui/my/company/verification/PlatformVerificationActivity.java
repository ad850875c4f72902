/*
 * Shows the account's verification statuses for company credit, real-name and on-site checks, and
 * starts a company or real-name check on tap. initData requests user info and subscribes to three
 * LiveData streams. The user-info callback fills mCompanyID and asks for the status, and onResume
 * asks again once mCompanyID is set. The two boolean flags are written by the status callback and
 * decide whether a row click does anything.
 */
package com.zendetor.job.ui.my.company.verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;

public class PlatformVerificationActivity extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding> {

    public static void skipTo(BaseActivity activity) {
        activity.skipIntent(PlatformVerificationActivity.class);
    }

    /**
     * Stays empty until the user-info callback stores the user id here; every status and
     * verification request sends it.
     */
    String mCompanyID = "";
    /**
     * Starts true, so a tap on the company row does nothing until a status response reports it as
     * not verified.
     */
    boolean isCompanyVerification = true;
    boolean isRealNameVerification = true;//已经认证不做任何响应

    @Override
    public ActivityPlatformVerificationBinding getViewBinding() {
        return ActivityPlatformVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titlePlatformVerification.tvTitle.setText("平台核验");
        mViewModel.getUserInfo();
        mViewModel.getUserInfoLiveData().observe(this, new PlatformUserInfoObserver(this));
        //添加监听
        mViewModel.getCompanyVerificationStatusLiveData().observe(this, new CompanyVerificationStatusObserver(this));
        mViewModel.getCompanyVerificationLiveData().observe(this, new CompanyVerificationObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before user info arrives; on later resumes, such as returning from real-name
        // auth, it refreshes the status.
        if (!TextUtils.isEmpty(mCompanyID))
            mViewModel.companyVerificationStatus(mCompanyID);
    }

    @Override
    public void setListener() {
        binding.rlCompanyVerification.setOnClickListener((v) -> {
            if (!isCompanyVerification) {
                companyVerification();
            }
        });
        binding.rlRealName.setOnClickListener((v) -> {
            if (!isRealNameVerification) {
                RealNameAuthActivity.skipTo(this, 11);
            }

        });
        binding.titlePlatformVerification.ivLeft.setOnClickListener(new PlatformBackClickListener(this));
    }

    /**
     * Shared by all three status labels: true gives the green style with 已核验, false gives the
     * orange style with 未核验.
     */
    final void verificationStatus(boolean status, TextView textView) {
        if (status) {
            textView.setBackground(getResources().getDrawable(R.drawable.verification_bg));
            textView.setTextColor(getResources().getColor(R.color.color_00B389));
            textView.setText("已核验");
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.unverification_bg));
            textView.setTextColor(getResources().getColor(R.color.color_FF6000));
            textView.setText("未核验");
        }
    }

    /**
     * 企业核验
     */
    private void companyVerification() {
        // The loading shown here is dismissed in the company-verification callback's onCompleted.
        showLoading();
        mViewModel.companyVerification(mCompanyID);
    }
}
