/*
 * Handles the user-info response for the verification screen. With no bound phone it shows a toast
 * and closes the screen. Otherwise it stores the user id as mCompanyID, shows the masked phone in
 * the real-name description and requests the company verification status.
 */
package com.zendetor.job.ui.my.company.verification;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

public class PlatformVerificationActivityClosure extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding>.OnCallback<UserInfoBean> {

    private final PlatformVerificationActivity verificationActivity;

    public PlatformVerificationActivityClosure(PlatformVerificationActivity verificationActivity) {
        // The qualified super call binds this inner OnCallback to the given activity instance.
        verificationActivity.super();
        this.verificationActivity = verificationActivity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        if (TextUtils.isEmpty(data.getPhone())) {
            ToastUtils.showShort("请先绑定手机号");
            verificationActivity.finish();
        } else {
            // String.valueOf always yields non-empty text, so from now on onResume also refreshes
            // the status.
            verificationActivity.mCompanyID = String.valueOf(data.getId());
            verificationActivity.binding.tvRealNameDes.setText("通过手机号运营商验证手机号及实名信息，当前绑定手机号：" + PhoneFormatCheckUtils.hidePhone(data.getPhone()));
            verificationActivity.mViewModel.companyVerificationStatus(verificationActivity.mCompanyID);
        }
    }
}
