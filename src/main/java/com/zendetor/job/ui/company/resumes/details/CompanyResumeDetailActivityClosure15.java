/*
 * Confirms a sent interview invitation with a short toast. Failures are not overridden here, so
 * the inherited callback behavior handles them.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumeDetailActivityClosure15 extends BaseActivity<MainViewModel,ActivityCompanyResumeDetailBinding>.OnCallback<InterviewBean> {
    final CompanyResumeDetailActivity outer;

    public CompanyResumeDetailActivityClosure15(CompanyResumeDetailActivity outer) {outer.super(); this.outer = outer;}

    @Override
    public void onSuccess(InterviewBean bean) {
        ToastUtils.showShort("面试邀请已发送");
    }
}
