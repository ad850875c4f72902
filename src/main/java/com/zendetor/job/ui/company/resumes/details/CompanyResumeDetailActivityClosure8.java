/*
 * On success it requests the IM user id for the loaded resume's id with an empty second argument,
 * so mResumeBean must already be set by the resume-loading callback. Failure code 800200 offers a
 * recharge prompt; other codes get the base handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.utils.DialogUtils;

public class CompanyResumeDetailActivityClosure8 extends BaseActivity.OnCallback {

    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure8(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.mViewModel.getIMUserId(String.valueOf(activity.mResumeBean.getId()), "");
    }

    @Override
    public void onFailure(String code, String message) {
        if ("800200".equals(code)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message, "去充值", "取消", new RechargeConfirmListener(this));
        } else {
            super.onFailure(code, message);
        }
    }
}
