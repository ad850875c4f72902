/*
 * Company-data callback for the licence step. It holds the activity and writes into its binding
 * directly.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;

// 显示公司全称
public class CompanyAuthenticationActivityClosure3
        extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding>.OnCallback<CompanyBean> {
    public final CompanyAuthenticationActivity activity;

    public CompanyAuthenticationActivityClosure3(CompanyAuthenticationActivity activity) {
        // Binds the callback to this activity as the enclosing BaseActivity that OnCallback
        // requires.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyBean bean) {
        // Only the name is used, and it fills the value side of the row whose label initData sets.
        activity.binding.companyAllName.tvInfoValue.setText(bean.getName());
    }
}
