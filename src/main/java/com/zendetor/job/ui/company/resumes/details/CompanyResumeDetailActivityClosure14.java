/*
 * Continues the interview invitation once company info arrives. When the config flag for VIP
 * company video interviews is on, a popup first lets the user pick the interview type. Otherwise
 * the invite popup opens directly with the offline type.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;

public class CompanyResumeDetailActivityClosure14 extends BaseActivity<MainViewModel,ActivityCompanyResumeDetailBinding>.OnCallback<CompanyInfoBean> {
    final CompanyResumeDetailActivity outer;

    public CompanyResumeDetailActivityClosure14(CompanyResumeDetailActivity outer) {outer.super(); this.outer = outer;}

    @Override
    public void onSuccess(CompanyInfoBean bean) {
        if (outer.mConfigBean.isVip_company_video_interview_enable_flag()) {
            DialogUtils.INSTANCE.showSelectInterviewTypePopup(outer,new InterviewTypeListener(this,bean));
        }else {
            outer.showInterviewInvitePopup(bean, InterviewType.offline);
        }
    }
}
