/*
 * Handles the saved job detail after a position is released. If the top-placement price for the
 * company's VIP level is zero or less, it finishes with an OK result. Otherwise it stores the job
 * id and the pre-top flag, marks the flow as "topInfoInAll" and requests the authentication center
 * with that type.
 */
package com.zendetor.job.ui.company.position.release;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyPositionReleaseActivityClosure2
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<JobDetailBean> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure2(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(JobDetailBean data) {
        this.activity.cancelLoading();
        // mCompanyBean must already be set by the company callback, or this lookup has no company
        // to read.
        if(SystemConst.getConfig().getTopJobPrice(this.activity.mCompanyBean.isIs_vip()) <= 0) {
            ToastUtils.showShort("发布成功");
            this.activity.setResult(-1);
            this.activity.finish();
            return;
        }

        this.activity.mAuthenticationJobId = data.getId();
        this.activity.mAuthenticationJobType = "topInfoInAll";
        // preTop stays true unless is_validated is exactly 1. For example, 0 or 2 both give true,
        // which later routes the job to preTopJob.
        boolean preTop = true;
        if(data.getIs_validated() == 1) {
            preTop = false;
        }

        this.activity.mPreTop = preTop;
        this.activity.mViewModel.companyAuthenticationCenter(this.activity.mAuthenticationJobType);
    }
}
