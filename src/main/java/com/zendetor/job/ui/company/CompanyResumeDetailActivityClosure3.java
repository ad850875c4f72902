/*
 * Receives the application record for this resume and stores it in mResumeApplyBean. It then
 * requests the resume detail and shows or hides the remark row.
 */
package com.zendetor.job.ui.company;

import android.view.View;
import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyResumeDetailActivityClosure3 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeApplyBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure3(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(ResumeApplyBean data) {
        this.outer.mResumeApplyBean = data;
        // The detail request for mId is sent each time the application record loads, with false as
        // the second argument.
        this.outer.mViewModel.getResumeDetail(this.outer.mId, false);
        // An empty remark hides the row; otherwise the row reads "备注：" followed by the remark
        // text.
        if (TextUtils.isEmpty(data.getRemark())) {
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).remark.setVisibility(View.GONE);
        } else {
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).remark.setVisibility(View.VISIBLE);
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).tvRemark.setText("备注：" + data.getRemark());
        }

    }
}
