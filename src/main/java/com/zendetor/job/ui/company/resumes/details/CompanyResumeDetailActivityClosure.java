/*
 * Handles a successful load of a resume application on the company resume detail screen. It asks
 * the view model to fetch the company again, then shows or hides the remark row depending on
 * whether the application has a remark.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumeDetailActivityClosure extends BaseActivity<MainViewModel,ActivityCompanyResumeDetailBinding>.OnCallback<ResumeApplyBean> {
    final CompanyResumeDetailActivity outer;

    public CompanyResumeDetailActivityClosure(CompanyResumeDetailActivity outer) {outer.super(); this.outer = outer;}

    @Override
    public void onSuccess(ResumeApplyBean bean) {
        outer.mViewModel.getMyCompany();
        // TextUtils.isEmpty is true for both null and "", so a missing remark hides the whole row
        // instead of showing the label alone.
        if (TextUtils.isEmpty(bean.getRemark())) {
            outer.binding.remark.setVisibility(View.GONE);
        }else {
            outer.binding.remark.setVisibility(View.VISIBLE);
            outer.binding.tvRemark.setText("备注：" + bean.getRemark());
        }
    }
}
