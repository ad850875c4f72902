/*
 * Runs once the company record loads. It copies the company's VIP flag into the shared user info
 * and then requests the resume detail using the activity's id, resume-center value and
 * delivered-resume flag.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyResumeDetailActivityClosure2 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<CompanyBean> {
    final CompanyResumeDetailActivity outer;

    public CompanyResumeDetailActivityClosure2(CompanyResumeDetailActivity outer) { outer.super(); this.outer = outer; }

    @Override
    public void onSuccess(CompanyBean bean) {
        SystemConst.getUserInfoBean().setIs_vip(bean.isIs_vip());
        outer.mViewModel.getResumeDetail(outer.mId,outer.resumeCenter,outer.isDeliverResume);
    }
}
