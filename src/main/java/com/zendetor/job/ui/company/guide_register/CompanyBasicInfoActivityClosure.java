/*
 * Receives the company for CompanyBasicInfoActivity and writes straight into its fields and
 * binding. Storing mCompanyBean is what unblocks the submit click, which returns early while that
 * field is null.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityCompanyBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;

// 保存公司信息并显示公司名称
public class CompanyBasicInfoActivityClosure
        extends BaseActivity<MainViewModel, ActivityCompanyBasicInfoBinding>.OnCallback<CompanyBean> {
    public final CompanyBasicInfoActivity activity;

    public CompanyBasicInfoActivityClosure(CompanyBasicInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyBean bean) {
        activity.mCompanyBean = bean;
        // The name goes into the display-only text view that initData sets up for this row.
        activity.binding.includeCompanyName.tvInfoValue.setText(bean.getName());
    }
}
