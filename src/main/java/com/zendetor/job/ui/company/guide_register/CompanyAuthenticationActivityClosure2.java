/*
 * Callback that ignores the success payload and ends the registration flow through the activity's
 * endCompanyRegisterProcess.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;

// 更换营业执照成功后结束注册流程
public class CompanyAuthenticationActivityClosure2 extends BaseActivity.OnCallback {
    public final CompanyAuthenticationActivity activity;

    public CompanyAuthenticationActivityClosure2(CompanyAuthenticationActivity activity) {
        // Supplies the enclosing instance that the raw OnCallback inner class needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.endCompanyRegisterProcess();
    }
}
