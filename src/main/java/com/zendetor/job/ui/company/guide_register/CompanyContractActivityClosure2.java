/*
 * Runs with the fetched user info. A bean that arrives without a token gets SystemConst.getToken()
 * written into it, and then the phone and username go into the mobile and contact-name fields.
 */
package com.zendetor.job.ui.company.guide_register;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityCompanyContractBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Prefills the contact name and phone from the current user.
 */
public class CompanyContractActivityClosure2 extends BaseActivity<MainViewModel, ActivityCompanyContractBinding>.OnCallback<UserInfoBean> {
    public final CompanyContractActivity activity;

    public CompanyContractActivityClosure2(CompanyContractActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        // The token is set on the received object itself, so any other holder of that same object
        // sees it. The setText calls below overwrite anything already typed.
        if (TextUtils.isEmpty(data.getToken())) {
            data.setToken(SystemConst.getToken());
        }
        ((ActivityCompanyContractBinding) activity.binding).includePhone.edtInfoValue.setText(data.getPhone());
        ((ActivityCompanyContractBinding) activity.binding).includeContractName.edtInfoValue.setText(data.getUsername());
    }
}
